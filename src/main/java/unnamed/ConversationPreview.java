package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.xmpp.data.Jid;

/**
 * One row of the conversations list: what it shows of a conversation (title, last message, unread
 * count, avatar), how it sorts, and what the filters and search read. The participant is filled in
 * after the preview is read.
 */
public final class ConversationPreview {
    public final ConversationId conversationId;
    /** The number that the conversation's id begins with (see ConversationType). */
    public final int conversationNumericType;
    public final ConversationListComparable.ConversationComparisonToken comparisonToken;
    public final ChatAvatar chatAvatar;
    public final String title;
    public final String subtitle;
    public final boolean isMuted;
    public final int unreadCount;
    public final ChatMessage lastMessage;
    public final String snippet;
    public final Jid jid;
    public final boolean canWrite;
    public final boolean isReadOnly;
    public final boolean userIsMember;
    public final boolean pinned;
    public final GroupType groupType;
    public ConversationInfo participant;

    public ConversationPreview(ConversationId conversationId, int conversationNumericType,
            ConversationListComparable.ConversationComparisonToken comparisonToken, ChatAvatar chatAvatar,
            String title, String subtitle, boolean isMuted, int unreadCount, ChatMessage lastMessage,
            String snippet, Jid jid, boolean canWrite, boolean isReadOnly, boolean userIsMember,
            boolean pinned, GroupType groupType) {
        this.conversationId = conversationId;
        this.conversationNumericType = conversationNumericType;
        this.comparisonToken = comparisonToken;
        this.chatAvatar = chatAvatar;
        this.title = title;
        this.subtitle = subtitle;
        this.isMuted = isMuted;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.snippet = snippet;
        this.jid = jid;
        this.canWrite = canWrite;
        this.isReadOnly = isReadOnly;
        this.userIsMember = userIsMember;
        this.pinned = pinned;
        this.groupType = groupType;
    }
}
