package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.elrefen.messenger.R;

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u000eH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/messenger/conversations/startconversation/viewmodel/ConversationFixedItemStartFlowPresentationModelFactory;", "", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "avatarViewModelBuilderFactory", "Lcom/elrefen/messenger/shared/viewmodel/AvatarViewModelBuilderFactory;", "openGroupCreatorFromStartConversationAction", "Lcom/elrefen/messenger/conversations/startconversation/action/OpenGroupCreatorFromStartConversationAction;", "getSupportChatSessionConfig", "Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;", "openSupportChatAction", "Lcom/elrefen/messenger/conversations/startconversation/action/OpenSupportChatAction;", "(Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/messenger/shared/viewmodel/AvatarViewModelBuilderFactory;Lcom/elrefen/messenger/conversations/startconversation/action/OpenGroupCreatorFromStartConversationAction;Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;Lcom/elrefen/messenger/conversations/startconversation/action/OpenSupportChatAction;)V", "getCreateGroupPresentationModel", "Lcom/elrefen/messenger/conversations/startflow/ui/viewmodel/FixedItemStartFlowPresentationModel;", "getStartSupportConversationPresentationModel", "app_movistarARAllsdkRelease"})
public final class ConversationFixedItemPresentationModelFactory {
    public ConversationFixedItemPresentationModelFactory(ResourceWrapper resourceProvider, AvatarInfoFactory avatarViewModelBuilderFactory, OpenGroupCreatorFromStartConversationAction openGroupCreatorFromStartConversationAction, GetSupportChatSessionConfig getSupportChatSessionConfig, OpenSupportChatAction openSupportChatAction) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(avatarViewModelBuilderFactory, "avatarViewModelBuilderFactory");
        Intrinsics.checkParameterIsNotNull(openGroupCreatorFromStartConversationAction, "openGroupCreatorFromStartConversationAction");
        Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
        Intrinsics.checkParameterIsNotNull(openSupportChatAction, "openSupportChatAction");
        this.resourceProvider = resourceProvider;
        this.avatarViewModelBuilderFactory = avatarViewModelBuilderFactory;
        this.openGroupCreatorAction = openGroupCreatorFromStartConversationAction;
        this.supportChatConfig = getSupportChatSessionConfig;
        this.openSupportChatAction = openSupportChatAction;
    }

    /** The row that opens the group creator. */
    public FixedItemStartFlowPresentationModel getCreateGroupPresentationModel() {
        String title = resourceProvider.getString(R.string.start_flow_create_group);
        return new FixedItemStartFlowPresentationModel(title, AvatarInfoFactory.fromUrl(null, title), openGroupCreatorAction);
    }

    /** The row that opens the support chat. */
    public FixedItemStartFlowPresentationModel getStartSupportConversationPresentationModel() {
        String title = resourceProvider.getString(R.string.start_flow_support_chat);
        return new FixedItemStartFlowPresentationModel(title, AvatarInfoFactory.fromUrl(null, title), openSupportChatAction);
    }

    public final ResourceWrapper resourceProvider;
    private final AvatarInfoFactory avatarViewModelBuilderFactory;
    public final OpenGroupCreatorFromStartConversationAction openGroupCreatorAction;
    public final GetSupportChatSessionConfig supportChatConfig;
    public final OpenSupportChatAction openSupportChatAction;
}
