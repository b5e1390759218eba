package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.CommsModuleTitle;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.multiplan.MultiplanState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pedrogomez.renderers.RendererViewHolder;

/** The comms modules' empty case, picked by the session's IP comms status and the multiplan state. */
@RunWith(RobolectricTestRunner.class)
public class CommsModulesEmptyCaseTest {
    private final IpCommsSettings settings = new IpCommsSettings();
    private final List<UserAccount> accounts = new ArrayList<>();
    private final SessionStateProvider session = new SessionStateProvider() {
        @Override public Promise<IpCommsSettings, ConfigNotAvailableException, Void> isReady() {
            return new DeferredFactory().resolvedWith(settings);
        }

        @Override public IpCommsSettings getState() {
            return settings;
        }
    };
    private final GetMultiplanStateInteractor multiplanState = new GetMultiplanStateInteractor(session, new RecentAccountsSource() {
        @Override public Promise<List<UserAccount>, Void, Void> executeAsync() {
            return new DeferredFactory().resolvedWith(accounts);
        }

        @Override public List<UserAccount> executeSync() {
            return accounts;
        }
    });
    private final ActionCommand lineSelector = () -> { };
    private final ActionCommand switchLine = () -> { };

    @Test
    public void aSwitchableSessionWithAnIpCommsLineLoggedInOffersToPickThatLine() {
        settings.ipCommsStatus = IpCommsStatus.NO_IPCOMMS_WITH_SWITCH;
        setStatuses(SubscriptionStatus.DISABLED, SubscriptionStatus.ENABLED);
        accounts.add(new UserAccount("line", null, null, "line", false, false, false, true, null, null, null));

        CommsModuleEmptyCaseModel emptyCase = emptyCaseFor(EmptyCaseStyle.FULL_SCREEN);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.conversation_list_has_other_ipcomms_subscription_logged_in_empty_case_title), emptyCase.title);
        assertSame(lineSelector, emptyCase.button.action);
        assertEquals(EmptyCaseStyle.FULL_SCREEN, emptyCase.style);

        accounts.clear();
        assertSame(switchLine, emptyCaseFor(EmptyCaseStyle.INLINE).button.action);
        settings.ipCommsStatus = IpCommsStatus.NO_IPCOMMS_WITH_NO_ACTION;
        assertNull(emptyCaseFor(EmptyCaseStyle.INLINE).button);
    }

    @Test
    public void theMultiplanStateFollowsTheSubscriptionStatusesAndTheLinesLoggedIn() {
        assertEquals(MultiplanState.UNKNOWN, multiplanState.getMultiplanState());
        setStatuses(SubscriptionStatus.ENABLED, SubscriptionStatus.DISABLED);
        assertEquals(MultiplanState.CURRENTLY_USING_IP_COMMS_LINE, multiplanState.getMultiplanState());
        setStatuses(SubscriptionStatus.DISABLED, SubscriptionStatus.DISABLED);
        assertEquals(MultiplanState.HAS_NO_IPCOMMS_LINES, multiplanState.getMultiplanState());
        setStatuses(SubscriptionStatus.DISABLED, SubscriptionStatus.ENABLED);
        accounts.add(new UserAccount("own", null, null, "own", true, false, false, false, null, null, null));
        assertEquals(MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN, multiplanState.getMultiplanState());
    }

    @Test
    public void theModulesListShowsTheEmptyCaseAndTheChannels() {
        settings.ipCommsStatus = IpCommsStatus.NO_IPCOMMS_WITH_SWITCH;
        setStatuses(SubscriptionStatus.DISABLED, SubscriptionStatus.ENABLED);
        CommsModulePresentationModel emptyCase = EmptyCasesPresentationModel.toPresentationModel(emptyCaseFor(EmptyCaseStyle.INLINE));
        CommsModulePresentationModel channels = new ChannelsModulePresentationModel(CommsModuleTitle.CHANNELS, "Brand",
                Collections.singletonList(new ChannelPreviewPresentationModel(new ChannelDTO("news", "News", null,
                        Collections.<String>emptyList()), false, new CreateChannelGroupListener() {
                    @Override public void onCreateChannelCreationStart(String channelId) { }
                    @Override public void onCreateChannelCreationSuccess(ConversationId conversationId) { }
                    @Override public void onCreateChannelCreationFailed() { }
                }, () -> { })));
        CommsModulesAdapter adapter = new CommsModulesAdapter(new CommsModuleRendererBuilder());
        adapter.diffUpdate(Arrays.asList(emptyCase, channels));

        View emptyCaseView = bind(adapter, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.conversations_empty_case_title),
                ((TextView) emptyCaseView.findViewById(R.id.emptycase_title)).getText().toString());
        View channelsView = bind(adapter, 1);
        assertEquals("News", ((TextView) channelsView.findViewById(R.id.comms_module_row_title)).getText().toString());
    }

    @Test
    public void emptyRecentConversationsGiveWayToTheEmptyCaseAndTheOtherModulesStay() {
        settings.ipCommsStatus = IpCommsStatus.NO_IPCOMMS_WITH_NO_ACTION;
        CommsHubConfigRepository hubSettings = new CommsHubConfigRepository(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                RuntimeEnvironment.getApplication().getSharedPreferences("comms-hub-test", Context.MODE_PRIVATE), null));
        GetEmptyCaseStyle style = new GetEmptyCaseStyle(new ShouldShowShortcuts(new ShortcutsUseCase(multiplanState, new GetCommsHubConfig(hubSettings))));
        CommsModulesEmptyCaseProvider provider = new CommsModulesEmptyCaseProvider(factory(), new DeferredFactory(), style);
        CommsModuleContentPresentationModel pinned = new PinnedConversationsModulePresentationModel(CommsModuleTitle.CONVERSATIONS,
                Collections.singletonList((ConversationPreview) null));
        List<CommsModulePresentationModel> shown = new ArrayList<>();

        for (Promise<CommsModulePresentationModel, Exception, Void> module : provider.mapToEmptyCaseIfNeeded(Arrays.asList(pinned,
                new RecentConversationsModulePresentationModel(CommsModuleTitle.CONVERSATIONS, Collections.<ConversationPreview>emptyList())))) {
            module.onDone(shown::add);
        }

        assertSame(pinned, shown.get(0));
        assertEquals(EmptyCaseStyle.INLINE, ((EmptyCaseModulePresentationModel) shown.get(1)).emptyCase.style);
        assertEquals(2, shown.size());
    }

    private static View bind(CommsModulesAdapter adapter, int position) {
        RendererViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private void setStatuses(SubscriptionStatus mobile, SubscriptionStatus other) {
        settings.mobileStatus = mobile;
        settings.otherStatus = other;
    }

    private EmptyCaseFactory factory() {
        ActionCommand none = () -> { };
        EmptyCasesPresentationModel presentationModel = new EmptyCasesPresentationModel(new ContextResources(),
                none, none, lineSelector, switchLine, none, none);
        return new EmptyCaseFactory(new DeferredFactory(), () -> null, session, multiplanState, presentationModel);
    }

    private CommsModuleEmptyCaseModel emptyCaseFor(EmptyCaseStyle style) {
        List<CommsModulePresentationModel> result = new ArrayList<>();
        factory().create(style).onDone(result::add);
        return ((EmptyCaseModulePresentationModel) result.get(0)).emptyCase;
    }

    /** The app's strings, as the presentation model reads them. */
    private static final class ContextResources implements ResourceWrapper {
        private Context context = RuntimeEnvironment.getApplication();

        @Override public CharSequence getText(int resId, Object... formatArgs) { return context.getText(resId); }
        @Override public String getString(int resId, Object... formatArgs) { return context.getString(resId, formatArgs); }
        @Override public int getInteger(int resId) { return context.getResources().getInteger(resId); }
        @Override public int getColor(int resId) { return context.getColor(resId); }
        @Override public int getDimensionPixelOffset(int resId) { return 0; }
        @Override public int getDimensionPixelSize(int resId) { return 0; }
        @Override public int getStyleId(int resId) { return resId; }
        @Override public int getOrientation() { return 0; }
        @Override public int getIdentifier(String name, String defType, String defPackage) { return 0; }
        @Override public String getQuantityString(int resId, int quantity, Object... formatArgs) { return ""; }
        @Override public Context getContext() { return context; }
        @Override public void setContext(Context context) { this.context = context; }
    }
}
