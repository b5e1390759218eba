package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationBannerType;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(mv = {1, 1, 13}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B7\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u0011\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0096\u0002J\u0018\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0018\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u00162\u0006\u0010\u001d\u001a\u00020\u001eH\u0016J.\u0010\"\u001a\u00020 2\u0006\u0010!\u001a\u00020\u00162\f\u0010#\u001a\b\u0012\u0004\u0012\u00020 0$2\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020(H\u0016R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006)", d2 = {"Lcom/elrefen/messenger/support/chat/ui/model/SupportConversationPresentationModelFactory;", "", "menuItemDataFactory", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/MenuItemDataFactory;", "chatBarDataFactory", "Lcom/elrefen/messenger/shareinchat/chatbar/model/ChatBarDataFactory;", "getSupportChatSessionConfig", "Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;", "actionBarDataFactory", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationstitle/ActionBarDataFactory;", "conversationEventsFactory", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationsubscriptions/ConversationEventsFactory;", "emptyCaseDataFactory", "Lcom/elrefen/messenger/conversations/conversationscreen/emptycase/EmptyCaseDataFactory;", "(Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/MenuItemDataFactory;Lcom/elrefen/messenger/shareinchat/chatbar/model/ChatBarDataFactory;Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;Lcom/elrefen/messenger/conversations/conversationscreen/conversationstitle/ActionBarDataFactory;Lcom/elrefen/messenger/conversations/conversationscreen/conversationsubscriptions/ConversationEventsFactory;Lcom/elrefen/messenger/conversations/conversationscreen/emptycase/EmptyCaseDataFactory;)V", "supportChatConfig", "Lcom/elrefen/support/chat/config/domain/SupportChatSessionConfig;", "getSupportChatConfig", "()Lcom/elrefen/support/chat/config/domain/SupportChatSessionConfig;", "supportChatConfig$delegate", "Lkotlin/Lazy;", "get", "Lcom/elrefen/messenger/conversations/conversationscreen/ui/model/ConversationPresentationModel;", "conversationRepresentation", "Lcom/elrefen/chat/conversation/ConversationRepresentation;", "getChatBarConfigForSupport", "Lcom/elrefen/messenger/shareinchat/chatbar/inputbar/model/ChatBarConfig;", "chatBarData", "Lcom/elrefen/messenger/shareinchat/chatbar/model/ChatBarData;", "supportConversationState", "Lcom/elrefen/support/chat/domain/SupportChatConversationState;", "updateInput", "", "conversationPresentationModel", "updateMenuItemData", "onConversationFinished", "Lkotlin/Function0;", "supportChatFeaturesStatus", "Lcom/elrefen/support/chat/domain/SupportChatFeaturesStatus;", "openSupportChatActionCommandListener", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/actions/OpenSupportChatActionCommandListener;", "app_sampleARAllsdkRelease"})
public class SupportConversationPresentationModelFactory {
    static final /* synthetic */ KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SupportConversationPresentationModelFactory.class), "supportChatConfig", "getSupportChatConfig()Lcom/elrefen/support/chat/config/domain/SupportChatSessionConfig;"))};
    private final ConversationBannerProvider actionBarDataFactory;
    private final ConversationViewFactory conversationEventsFactory;
    private final ConversationHeaderProvider emptyCaseDataFactory;
    private final ChatBarDataFactory chatBarDataFactory;
    public final ConversationMenuOptionsFactory menuItemDataFactory;
    private final GetSupportChatSessionConfig supportChatSessionConfig;
    private final Lazy supportChatConfig;

    public SupportConversationPresentationModelFactory(ConversationMenuOptionsFactory menuItemDataFactory, ChatBarDataFactory chatBarDataFactory, GetSupportChatSessionConfig getSupportChatSessionConfig, ConversationBannerProvider actionBarDataFactory, ConversationViewFactory conversationEventsFactory, ConversationHeaderProvider emptyCaseDataFactory) {
        Intrinsics.checkParameterIsNotNull(menuItemDataFactory, "menuItemDataFactory");
        Intrinsics.checkParameterIsNotNull(chatBarDataFactory, "chatBarDataFactory");
        Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
        Intrinsics.checkParameterIsNotNull(actionBarDataFactory, "actionBarDataFactory");
        Intrinsics.checkParameterIsNotNull(conversationEventsFactory, "conversationEventsFactory");
        Intrinsics.checkParameterIsNotNull(emptyCaseDataFactory, "emptyCaseDataFactory");
        this.menuItemDataFactory = menuItemDataFactory;
        this.chatBarDataFactory = chatBarDataFactory;
        this.supportChatSessionConfig = getSupportChatSessionConfig;
        this.actionBarDataFactory = actionBarDataFactory;
        this.conversationEventsFactory = conversationEventsFactory;
        this.emptyCaseDataFactory = emptyCaseDataFactory;
        this.supportChatConfig = LazyKt.lazy(() -> this.supportChatSessionConfig.getSessionConfig());
    }

    public final SupportChatSessionConfig getSupportChatConfig() {
        return (SupportChatSessionConfig) this.supportChatConfig.getValue();
    }

    public final ConversationPresentationModel get(ConversationWrapper conversationRepresentation) {
        Intrinsics.checkParameterIsNotNull(conversationRepresentation, "conversationRepresentation");
        ConversationPresentationModel model = new ConversationPresentationModel(conversationRepresentation);
        model.setBannerType(ConversationPresentationBannerType.NONE);
        model.setHeader(this.actionBarDataFactory.getHeader(conversationRepresentation));
        model.setToolbar((ConversationToolbar) this.conversationEventsFactory.createToolbar(conversationRepresentation.getConversationId()));
        model.setParticipants((Set) EmptySet.INSTANCE);
        ConversationHeaderProvider conversationHeaderProvider = this.emptyCaseDataFactory;
        Optional.empty();
        model.setFooter(conversationHeaderProvider.getFooter(conversationRepresentation));
        return model;
    }

    public final void updateInput(ConversationPresentationModel conversationPresentationModel, SupportChatConversationState supportConversationState) {
        Intrinsics.checkParameterIsNotNull(conversationPresentationModel, "conversationPresentationModel");
        Intrinsics.checkParameterIsNotNull(supportConversationState, "supportConversationState");
        ChatBarData chatBarData = this.chatBarDataFactory.createSupportBarData(conversationPresentationModel.getConversationId(), getSupportChatConfig(), supportConversationState, ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT, ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER);
        Intrinsics.checkExpressionValueIsNotNull(chatBarData, "chatBarDataFactory.getCh\u2026peValue.APPUSER\n        )");
        ChatBarState.Builder chatBarConfigBuilder = new ChatBarState.Builder(chatBarData);
        SupportChatSessionConfig supportChatConfig = getSupportChatConfig();
        if (supportChatConfig.balanceEnabled || !(supportConversationState instanceof SupportChatConversationState.Finished)) {
            chatBarConfigBuilder.withBalance();
        }
        SupportChatSessionConfig supportChatConfig2 = getSupportChatConfig();
        if (supportChatConfig2.requestEnabled) {
            chatBarConfigBuilder.withRequest();
        }
        ChatBarState build = chatBarConfigBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "chatBarConfigBuilder.build()");
        conversationPresentationModel.setParticipantInfo(build);
    }
}
