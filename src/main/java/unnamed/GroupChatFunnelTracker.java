/*
 * Group chat funnel contract: initialize an id, then report taps and steps.
 */
package unnamed;

public interface GroupChatFunnelTracker {

  void trackUniversalButtonTap();

  void trackStep(int step);

  void initialize();
}
