/*
 * Builds analytics tracking info for a conversation preview by combining two
 * ConversationTypeStatsMapper results. The conversation type comes from a numeric type, the
 * optional participant and a group type. The type value comes from the participant alone.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class ConversationTrackingInfoProvider {
  public static final ConversationTrackingInfoProvider instance = new ConversationTrackingInfoProvider();

  private ConversationTrackingInfoProvider() {
  }

  /**
   * Shortcut that passes numeric type 1 and a null group type to the full overload.
   */
  public static final ConversationPreviewTrackingInfo get(Optional<ConversationInfo> participant) {
    return get(participant,1 , null);
  }

  public  static ConversationPreviewTrackingInfo get(
      Optional<ConversationInfo> participant, int conversationNumericType, GroupType groupType) {
    ConversationsAnalyticsTracker.ConversationType conversationType =
        ConversationTypeStatsMapper.getConversationTypeForTracking(conversationNumericType,
            participant, groupType);
    // An empty Optional reaches this mapper as null.
    ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue =
        ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(
            participant.orElse(null));
    return new ConversationPreviewTrackingInfo(conversationType, conversationTypeValue);
  }

}
