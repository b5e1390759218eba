/*
 * Reports group chat creation events under a shared funnel id. initialize draws a random number,
 * hashes its decimal text with the RandomIdGenerator and keeps the result. trackUniversalButtonTap
 * and trackStep pass that id to the statistics client along with the event or step number.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.GroupChatFunnelConstants;

public final class GroupChatFunnelTrackerImpl implements GroupChatFunnelTracker {
  private final GroupChatFunnelStatisticsClient funnelLogger;
  private final RandomIdGenerator idGenerator;

  private boolean initialized;
  /**
   * Null until initialize first runs and passed along unchanged, so events sent earlier carry
   * null.
   */
  private String funnelId;

  public GroupChatFunnelTrackerImpl(GroupChatFunnelStatisticsClient funnelLogger,
      RandomIdGenerator idGenerator) {
    this.funnelLogger = funnelLogger;
    this.idGenerator = idGenerator;
  }

  /**
   * Each call starts a new funnel id from a random number below UINT32_RANGE. Events after it
   * share that id.
   */
  @Override public void initialize() {
    initialized = true;
    funnelId = idGenerator.hash(
        "" + idGenerator.random.nextInt(RandomIdGenerator.UINT32_RANGE));
  }

  @Override public void trackUniversalButtonTap() {
    funnelLogger.trackFunnelEvent(
        GroupChatFunnelConstants.Events.TAP_ON_UNIVERSAL_BUTTON,
        funnelId
    );
  }

  @Override public void trackStep(int step) {
    funnelLogger.trackGroupChatCreated(funnelId, step);
  }
}
