/*
 * Folds pairs of conversation previews that refer to the same contact, one identified by msisdn
 * and one by user id, into a single preview. mergeConversationPreviews walks the list once and
 * parks previews in a map keyed by msisdn until a partner appears. mergeTwoPreviews then builds
 * the combined preview and uses pickLatestMessage to choose its last message. The time the walk
 * takes is logged in milliseconds.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConversationsMerger {
    private final ContactNameResolver jidResolver;
    private final TimeProvider timeProvider;

    public ConversationsMerger(ContactNameResolver jidResolver, TimeProvider timeProvider) {
        this.jidResolver = jidResolver;
        this.timeProvider = timeProvider;
    }

    /**
     * Output order follows the input, except that a merged preview sits where its second half was
     * met, and previews still parked at the end are appended in HashMap order, which is
     * unspecified.
     */
    public final List<ConversationPreview> mergeConversationPreviews(List<ConversationPreview> conversations) {
        long execInitTime = System.nanoTime() / 1000000;

        Map<String, ConversationPreview> map = new HashMap<>();
        List<ConversationPreview> merged = new ArrayList<>();
        for (ConversationPreview preview : conversations) {
            ConversationPreview previewToAdd = preview;
            // An msisdn preview merges with any preview already parked under that msisdn;
            // otherwise it is parked only if the resolver reports a nickname for it, and added
            // unchanged when it does not.
            if (preview.conversationId.isMsisdn()) {
                String msisdn = preview.conversationId.getMsisdn();
                if (map.containsKey(msisdn)) {
                    previewToAdd = mergeTwoPreviews(preview, map.remove(msisdn));
                } else if (jidResolver.hasNickname(msisdn)) {
                    map.put(msisdn, preview);
                    previewToAdd = null;
                }
            } else if (preview.conversationId.isUser()) {
                String userId = preview.conversationId.getUserId();
                Optional<String> optionalMsisdn = jidResolver.findNickname(userId);
                if (optionalMsisdn.isPresent()) {
                    String msisdn = optionalMsisdn.get();
                    if (map.containsKey(msisdn)) {
                        previewToAdd = mergeTwoPreviews(map.remove(msisdn), preview);
                    } else {
                        map.put(msisdn, preview);
                        previewToAdd = null;
                    }
                }
            }
            // A merged result goes to the output list, not back into the map, so a third preview
            // with the same msisdn starts a new pair.
            if (previewToAdd != null) {
                merged.add(previewToAdd);
            }
        }
        Stream.of(map.values())
                .forEach(merged::add);
        long execEndTime = System.nanoTime() / 1000000;
        long time = execEndTime - execInitTime;
        Logger.d("ConversationsMerger", "GetConversationsPreview / merge previews took " + time + " ms");
        return merged;
    }

    /**
     * Ties in compareSortKey keep the first preview's token. Title, subtitle and
     * conversationNumericType come from the first preview; id, avatar, snippet, JID, canWrite,
     * read-only, membership and group type come from the second. Unread counts add up, so 2 and 3
     * give 5, and pinned or muted on either side carries over.
     */
    private static ConversationPreview mergeTwoPreviews(ConversationPreview conversation1, ConversationPreview conversation2) {
        ConversationListComparable.ConversationComparisonToken comparisonToken = (conversation1.comparisonToken.compareSortKey(conversation2.comparisonToken) <= 0) ? conversation1.comparisonToken : conversation2.comparisonToken;
        String title = conversation1.title;
        String subtitle = conversation1.subtitle;
        ConversationId id = conversation2.conversationId;
        int participantsCount = conversation1.conversationNumericType;
        ChatAvatar avatar = conversation2.chatAvatar;
        int unreadCount = conversation1.unreadCount + conversation2.unreadCount;
        ChatMessage lastChatMessage = pickLatestMessage(conversation2, conversation1);
        String snippet = conversation2.snippet;
        Jid destination = conversation2.jid;
        boolean pinned = conversation1.pinned || conversation2.pinned;
        boolean readOnly = conversation2.isReadOnly;
        boolean userIsMember = conversation2.userIsMember;
        boolean isConversationMuted = conversation1.isMuted || conversation2.isMuted;
        return new ConversationPreview(
                id,
                participantsCount,
                comparisonToken,
                avatar,
                title,
                subtitle,
                isConversationMuted,
                unreadCount,
                lastChatMessage,
                snippet,
                destination,
                conversation2.canWrite,
                readOnly,
                userIsMember,
                pinned,
                conversation2.groupType
        );
    }

    /**
     * Drops null last messages and keeps the greatest by ChatMessageComparator; if both are null,
     * orElse yields the first argument's null. mergeTwoPreviews passes its second preview first
     * here.
     */
    private static ChatMessage pickLatestMessage(ConversationPreview conversation1, ConversationPreview conversation2) {
        return Stream.<ChatMessage>of(
                conversation1.lastMessage,
                conversation2.lastMessage)
                .filter(ConversationsMerger::hasMessage)
                .max((java.util.Comparator<ChatMessage>) new ChatMessageComparator())
                .orElse(conversation1.lastMessage);
    }

    private static boolean hasMessage(ChatMessage chatMessage) {
        return chatMessage != null;
    }
}
