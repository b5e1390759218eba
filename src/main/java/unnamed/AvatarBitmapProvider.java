/*
 * Produces the avatar and background bitmaps for a chat notification, branching on the kind of
 * conversation. Groups read the render info of the stored conversation. Broadcasts render the
 * conversation avatar for both bitmaps. One-to-one chats draw the message author. Render info
 * becomes a builder through AvatarInfoFactory and is drawn by AvatarRenderer, while group
 * backgrounds are loaded by URL through SharedHolder. A missing conversation, URL or author gives
 * null instead of a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

final class AvatarBitmapProvider {
    private final ChatConversationRepository conversationStore;
    private final AvatarInfoFactory renderInfoMapper;
    private final AvatarRenderer avatarRenderer;

    public AvatarBitmapProvider(ChatConversationRepository chatConversationRepository, AvatarInfoFactory avatarInfoFactory, AvatarRenderer avatarRenderer) {
        this.conversationStore = chatConversationRepository;
        this.renderInfoMapper = avatarInfoFactory;
        this.avatarRenderer = avatarRenderer;
    }

    public final Bitmap getAvatarBitmap(ChatNotification chatNotification) {
        Bitmap renderInfoBitmap;
        ConversationId conversationId = chatNotification.conversationId;
        if (conversationId.isGroup()) {
            Optional findConversation = this.conversationStore.findConversation(conversationId);
            if (findConversation.isPresent()) {
                // Group conversations are expected to carry GroupAvatarRenderInfo; the cast fails
                // for any other render info type.
                GroupAvatarRenderInfo groupAvatarRenderInfo = (GroupAvatarRenderInfo) ((Conversation) findConversation.get()).getAvatar().renderInfo;
                // Without an avatar URL no bitmap is drawn, even though the group has render info.
                renderInfoBitmap = Optional.ofNullable(groupAvatarRenderInfo.avatarUrl).isPresent() ? getRenderInfoBitmap(groupAvatarRenderInfo) : null;
            } else {
                renderInfoBitmap = null;
            }
        } else if (conversationId.isBroadcast()) {
            // Broadcasts render whatever render info their conversation holds, with no cast to a
            // group type.
            renderInfoBitmap = getConversationAvatar(conversationId);
        } else if (Optional.ofNullable(chatNotification.author).isPresent()) {
            // One-to-one chats draw the author as a contact; a notification without an author gets
            // no avatar.
            renderInfoBitmap = renderBitmap(AvatarInfoFactory.fromContact((ConversationParticipant) Optional.ofNullable(chatNotification.author).get()));
        } else {
            renderInfoBitmap = null;
        }
        return renderInfoBitmap;
    }

    /**
     * A group's background is its cover image. A broadcast reuses the same bitmap getAvatarBitmap
     * returns for it. Any other conversation gets null.
     */
    public final Bitmap getBackgroundBitmap(ChatNotification chatNotification) {
        Bitmap loadBackground;
        ConversationId conversationId = chatNotification.conversationId;
        if (conversationId.isGroup()) {
            Optional findConversation = this.conversationStore.findConversation(conversationId);
            // A null coverUrl is handled inside loadBackground, which then returns null.
            loadBackground = findConversation.isPresent() ? loadBackground(((GroupAvatarRenderInfo) ((Conversation) findConversation.get()).getAvatar().renderInfo).coverUrl) : null;
        } else if (conversationId.isBroadcast()) {
            loadBackground = getConversationAvatar(conversationId);
        } else {
            // A contact carries no background (cover) URL in this tree's ConversationParticipant: no background.
            loadBackground = null;
        }
        return loadBackground;
    }

    /**
     * Looks the conversation up again on each call; an absent conversation gives null.
     */
    private Bitmap getConversationAvatar(ConversationId conversationId) {
        Optional findConversation = this.conversationStore.findConversation(conversationId);
        return findConversation.isPresent() ? getRenderInfoBitmap(((Conversation) findConversation.get()).getAvatar().renderInfo) : null;
    }

    private Bitmap getRenderInfoBitmap(AvatarRenderInfo avatarRenderInfo) {
        AvatarViewModelBuilder avatarViewModelBuilder = AvatarInfoFactory.fromRenderInfo(avatarRenderInfo);
        // fromRenderInfo can return null for render info it cannot map, and then nothing is
        // rendered.
        return avatarViewModelBuilder != null ? renderBitmap(avatarViewModelBuilder) : null;
    }

    private Bitmap renderBitmap(AvatarViewModelBuilder avatarViewModelBuilder) {
        return this.avatarRenderer.renderNotificationBitmap(avatarViewModelBuilder.build());
    }

    private static Bitmap loadBackground(String str) {
        if (str != null) {
            try {
                // Any exception thrown while loading is logged under the ChatIconProvider tag, and
                // the method then returns null.
                return SharedHolder.instance.load(str).get();
            } catch (Exception e) {
                Logger.e("ChatIconProvider", "Error loading background", e);
            }
        }
        return null;
    }
}
