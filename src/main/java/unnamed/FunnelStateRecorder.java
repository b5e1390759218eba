/*
 * Receives funnel state changes; ChatFunnelStateTracker implements it and ignores repeated states.
 */
package unnamed;

import com.elrefen.logging.funnel.tracker.FunnelState;

public interface FunnelStateRecorder {

  void recordState(FunnelState newState);
}
