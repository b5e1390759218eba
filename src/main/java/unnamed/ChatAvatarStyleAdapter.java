package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.data.avatarrenderInfo.ChatAvatarStyle;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/shared/viewmodel/ChatAvatarStyleAdapter;", "", "()V", "toAvatarStyle", "Lcom/elrefen/messenger/shared/viewmodel/AvatarStyle;", "source", "Lcom/elrefen/chat/data/avatarrenderInfo/ChatAvatarStyle;", "app_exampleARAllsdkRelease"})
public final class ChatAvatarStyleAdapter {
    private ChatAvatarStyleAdapter() {
    }

    public static final ChatAvatarStyleAdapter INSTANCE = new ChatAvatarStyleAdapter();

    public static AvatarStyle toAvatarStyle(ChatAvatarStyle chatAvatarStyle) {
        Intrinsics.checkParameterIsNotNull(chatAvatarStyle, "source");
        switch (chatAvatarStyle) {
            case ROUNDED:
                return AvatarStyle.ROUNDED;
            case SQUARED:
                return AvatarStyle.SQUARED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
