package unnamed;

import android.graphics.Bitmap;

import com.elrefen.chat.conversation.ConversationId;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u00a6\u0002\u00a8\u0006\b", d2 = {"Lcom/elrefen/chat/groupcreator/SetChannelGroupAvatar;",
        "", "invoke", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "avatarBitmap",
        "Landroid/graphics/Bitmap;", "chat_movistarARRelease"})
public interface SetChannelGroupAvatar {
  void invoke(ConversationId conversationId, Bitmap avatarBitmap);
}
