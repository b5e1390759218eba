/*
 * Maps a conversation to the analytics tracker's conversation type, either from a wrapper object
 * or from a numeric type code plus group type and optional participant. Both entry points send
 * group conversations to the group mapping and INDIVIDUAL or MSISDN ones to the one-to-one
 * mapping. Support and alphanumeric chats map straight across, and anything else falls back to
 * NON_MSISDN. A separate method classifies a participant as app user or not by its verified flag.
 * Every method is static, and INSTANCE holds no state.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class ConversationTypeStatsMapper
{
    public static final ConversationTypeStatsMapper INSTANCE;
    
    static {
        INSTANCE = new ConversationTypeStatsMapper();
    }
    
    private ConversationTypeStatsMapper() {
    }
    
    /**
     * A null type, or an enum value not listed in the switch, falls through to NON_MSISDN.
     */
    public static final ConversationsAnalyticsTracker.ConversationType getConversationTypeForTracking(final ConversationWrapper conversationRepresentation, final ConversationParticipant participant) {
        final ConversationType type = conversationRepresentation.getConversationType();
        if (type != null) {
            switch (type) {
                case GROUP:
                    return getConversationTypeForGroupConversation(conversationRepresentation.getGroupType());
                case SUPPORT_CHAT:
                    return ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT;
                case ALPHANUMERIC:
                    return ConversationsAnalyticsTracker.ConversationType.ALPHANUMERIC;
                case INDIVIDUAL:
                case MSISDN:
                    // For INDIVIDUAL and MSISDN the participant must be a ConversationInfo or null,
                    // or the cast throws ClassCastException.
                    return getConversationTypeForOneToOneConversation((ConversationInfo)participant);
                default:
                    break;
            }
        }
        return ConversationsAnalyticsTracker.ConversationType.NON_MSISDN;
    }
    
    public static final ConversationsAnalyticsTracker.ConversationTypeValue getConversationTypeEventValueForTracking(final ConversationInfo participant) {
        // A null or unverified participant gives NONAPPUSER, and only a verified one gives
        // APPUSER.
        if (participant == null || true != participant.isVerified()) {
            return ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER;
        }
        return ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER;
    }
    
    /**
     * Compares the code with each enum's getType() in turn. The SUPPORT_CHAT code returns
     * SUPPORT_CHAT whatever the participant or groupType, and a code matching none of the five
     * listed types gives NON_MSISDN.
     */
    public static ConversationsAnalyticsTracker.ConversationType getConversationTypeForTracking(final int conversationNumericType, final Optional<ConversationInfo> participant, final GroupType groupType) {
        if (conversationNumericType == ConversationType.SUPPORT_CHAT.getType()) {
            return ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT;
        }
        if (conversationNumericType == ConversationType.ALPHANUMERIC.getType()) {
            return ConversationsAnalyticsTracker.ConversationType.ALPHANUMERIC;
        }
        if (conversationNumericType == ConversationType.GROUP.getType()) {
            return getConversationTypeForGroupConversation(groupType);
        }
        if (conversationNumericType != ConversationType.MSISDN.getType() && conversationNumericType != ConversationType.INDIVIDUAL.getType()) {
            return ConversationsAnalyticsTracker.ConversationType.NON_MSISDN;
        }
        // An empty Optional becomes null, which the one-to-one mapping turns into NON_MSISDN.
        return getConversationTypeForOneToOneConversation(participant.orElse(null));
    }
    
    private static ConversationsAnalyticsTracker.ConversationType getConversationTypeForGroupConversation(final GroupType groupType) {
        // Any other group type, including null, maps to VANILLA_GROUP.
        if (groupType == GroupType.CHANNEL) {
            return ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP;
        }
        return ConversationsAnalyticsTracker.ConversationType.VANILLA_GROUP;
    }
    
    private static boolean isALegacyUser(final ConversationInfo participant) {
        // True for null and for every participant that is not blocked.
        return participant == null || !participant.isBlocked();
    }
    
    private static ConversationsAnalyticsTracker.ConversationType getConversationTypeForOneToOneConversation(final ConversationInfo participant) {
        // Only a non-null, blocked participant gets past this check. Every other participant is
        // reported as NON_MSISDN.
        if (isALegacyUser(participant)) {
            return ConversationsAnalyticsTracker.ConversationType.NON_MSISDN;
        }
        boolean unknown;
        if (participant == null) {
            unknown = true;
        }
        else {
            unknown = participant.isMuted();
        }
        // A blocked participant that is muted gives MSISDN_UNKNOWN; if not muted, the result is
        // MSISDN_KNOWN.
        if (unknown) {
            return ConversationsAnalyticsTracker.ConversationType.MSISDN_UNKNOWN;
        }
        return ConversationsAnalyticsTracker.ConversationType.MSISDN_KNOWN;
    }
}
