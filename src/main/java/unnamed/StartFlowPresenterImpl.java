package unnamed;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-conversation flow: above the contacts it shows the create-group row, and the support
 * chat row while the support chat is enabled; contacts search is offered once the phone book is ready.
 */
public final class StartFlowPresenterImpl extends StartFlowPresenter {
    private final GetSupportChatSessionConfig getSupportChatSessionConfig;
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    private final ConversationFixedItemPresentationModelFactory fixedItemFactory;
    private final ScreenTransitionController screenTransitionController;

    public StartFlowPresenterImpl(StartFlowContactListPresenterFactory startFlowContactListPresenterFactory,
            StartFlowEmptyCaseFactory startFlowEmptyCaseFactory, ResourceProvider resourceProvider,
            GetSupportChatSessionConfig getSupportChatSessionConfig, ConversationsAnalyticsTracker conversationsAnalyticsTracker,
            ConversationFixedItemPresentationModelFactory fixedItemFactory, ScreenTransitionController screenTransitionController) {
        super(startFlowContactListPresenterFactory, startFlowEmptyCaseFactory, resourceProvider);
        this.getSupportChatSessionConfig = getSupportChatSessionConfig;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.fixedItemFactory = fixedItemFactory;
        this.screenTransitionController = screenTransitionController;
    }

    @Override
    public void onCreate(StartFlowView startFlowView, StartFlowPickerType type) {
        super.onCreate(startFlowView, type);
        List<FixedItemStartFlowPresentationModel> items = new ArrayList<>();
        items.add(fixedItemFactory.getCreateGroupPresentationModel());
        if (getSupportChatSessionConfig.getSessionConfig().enabled) {
            items.add(fixedItemFactory.getStartSupportConversationPresentationModel());
        }
        startFlowView.showFixedItems(items);
    }

    @Override
    public void onResume() {
        screenTransitionController.onScreenChanged(ScreenAnalyticsTracker.Screen.CONTACTS_LIST);
    }

    @Override
    public void onPhoneBookStateChanged(PhoneBookState phoneBookState) {
        if (phoneBookState == PhoneBookState.READY) {
            getView().showContactsSearch();
        } else {
            getView().hideContactsSearch();
        }
    }
}
