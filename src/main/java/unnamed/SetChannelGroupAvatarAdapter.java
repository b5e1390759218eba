package unnamed;

import android.graphics.Bitmap;

import com.elrefen.chat.conversation.ConversationId;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001b\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/elrefen/core/adapter/chat/SetChannelGroupAvatarAdapter;", "Lcom/elrefen/chat/groupcreator/SetChannelGroupAvatar;", "setChatGroupAvatar", "Lcom/elrefen/messenger/conversations/groupchat/profile/interactor/SetGroupAvatarInteractor;", "(Lcom/elrefen/messenger/conversations/groupchat/profile/interactor/SetGroupAvatarInteractor;)V", "invoke", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "avatarBitmap", "Landroid/graphics/Bitmap;", "app_exampleAllsdkRelease"})
public final class SetChannelGroupAvatarAdapter implements SetChannelGroupAvatar {
    private final SetGroupAvatarInteractor setChatGroupAvatar;

    public SetChannelGroupAvatarAdapter(SetGroupAvatarInteractor setChatGroupAvatar) {
        Intrinsics.checkParameterIsNotNull(setChatGroupAvatar, "setChatGroupAvatar");
        this.setChatGroupAvatar = setChatGroupAvatar;
    }

    @Override
    public final void invoke(ConversationId conversationId, Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        this.setChatGroupAvatar.invoke(conversationId, new ConversationTarget(bitmap), true);
    }
}
