/*
 * Wraps another ChatConnectivityFunnel so each step callback also reports a funnel state. Every
 * call goes to the delegate first; then a FunnelState with the current system time and the
 * matching step goes to the FunnelStateRecorder. The state is reported whether or not the delegate
 * accepted the step. getAverageTimes and isInitialized pass straight through without recording.
 */
package unnamed;

import com.elrefen.logging.funnel.tracker.FunnelState;

import java.util.Map;

public final class StateTrackingChatConnectivityFunnel implements ChatConnectivityFunnel {

  private final ChatConnectivityFunnel delegate;
  private final FunnelStateRecorder stateTracker;
  private final Clock clock;

  public StateTrackingChatConnectivityFunnel(ChatConnectivityFunnel delegate,
      FunnelStateRecorder stateTracker, Clock clock) {
    this.delegate = delegate;
    this.stateTracker = stateTracker;
    this.clock = clock;
  }

  @Override public void startFunnel() {
    delegate.startFunnel();
    recordStateEntry(FunnelState.States.INITIALIZING);
  }

  @Override public void onNetworkConnected() {
    delegate.onNetworkConnected();
    recordStateEntry(FunnelState.States.NETWORK_CONNECTED);
  }

  @Override public void onXmppConnecting() {
    delegate.onXmppConnecting();
    recordStateEntry(FunnelState.States.XMPP_CONNECTING);
  }

  @Override public void onXmppConnected() {
    delegate.onXmppConnected();
    recordStateEntry(FunnelState.States.XMPP_CONNECTED);
  }

  @Override public void onXmppLoginIn() {
    delegate.onXmppLoginIn();
    recordStateEntry(FunnelState.States.XMPP_LOGIN_IN);
  }

  @Override public void onXmppLogged() {
    delegate.onXmppLogged();
    recordStateEntry(FunnelState.States.XMPP_LOGGED);
  }

  @Override public Map<String, Double> getAverageTimes() {
    return delegate.getAverageTimes();
  }

  @Override public boolean isInitialized() {
    return delegate.isInitialized();
  }

  /**
   * The timestamp is System.currentTimeMillis at this point, after the delegate has returned.
   */
  private void recordStateEntry(FunnelState.States newState) {
    stateTracker.recordState(new FunnelState(System.currentTimeMillis(), newState));
  }
}
