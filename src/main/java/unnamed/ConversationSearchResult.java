/*
 * Holds one conversation search hit: the title kept by SearchResult, the tokens to match against,
 * and display data such as the subtitle, unread count, avatar, last message and participant. Every
 * field is public and assigned once in the constructor, and only searchTokens can be reassigned
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;

import java.util.Set;

public final class ConversationSearchResult extends SearchResult {
    /**
     * Stores the set reference it was given, so later changes to that set show up here.
     */
    public Set<String> searchTokens;
    public final ConversationId conversationId;
    public final Optional<String> titleDetail;
    public final int unreadMessagesCount;
    public final ChatAvatar chatAvatar;
    public final ChatMessage summary;
    public final Optional<ConversationInfo> chatParticipant;
    public final int conversationNumericType;
    public final GroupType groupType;

    public ConversationSearchResult(String title, Set<String> _searchTokens, ConversationId conversationId, Optional<String> titleDetail, int unreadMessagesCount, ChatAvatar chatAvatar, ChatMessage summary, Optional<ConversationInfo> chatParticipant, int conversationNumericType, GroupType groupType) {
        // Java requires the super call first, so the title reaches SearchResult before any check
        // and is never null-checked. avatar, summary and groupType are also left unchecked.
        super(title, (byte) 0);
        Intrinsics.checkParameterIsNotNull(_searchTokens, "_searchTokens");
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(titleDetail, "titleDetail");
        Intrinsics.checkParameterIsNotNull(chatParticipant, "chatParticipant");
        searchTokens = _searchTokens;
        this.conversationId = conversationId;
        this.titleDetail = titleDetail;
        this.unreadMessagesCount = unreadMessagesCount;
        this.chatAvatar = chatAvatar;
        this.summary = summary;
        this.chatParticipant = chatParticipant;
        this.conversationNumericType = conversationNumericType;
        this.groupType = groupType;
    }
}
