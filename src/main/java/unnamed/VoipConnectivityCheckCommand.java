/*
 * Command that registers as a connectivity listener, triggers a state check, and schedules a
 * timeout on the main thread poster. When the timeout runs, onConnectivityCheckFinished
 * unregisters the listener, notifies the call start listener, stops the state check timer, and
 * starts the outgoing call. onStateChanged ignores state changes, so only the timeout moves the
 * call forward.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Checks the VoIP connectivity state before going on with the call. When the timeout expires, the
 * call goes on.
 */
public final class VoipConnectivityCheckCommand
    implements ActionCommand, VoipConnectivity.StateListener {

  private final MainThreadPoster scheduler;
  private final VoipConnectivity connectivityMonitor;
  private final CallStartListener callConnector;
  private final CallOperations connectivityHelper;
  private final VoipNetworkRequirements networkRequirements;
  private final CallEndpoint callEndpoint;
  private final LastCallInfoData.OriginCall originCall;
  private final boolean fallbackEnabled;
  private final int timeoutMillis;

  /**
   * True from execute until the first completion. Its compareAndSet lets only one completion per
   * execution start the call.
   */
  private AtomicBoolean waiting = new AtomicBoolean(false);

  VoipConnectivityCheckCommand(
      final MainThreadPoster scheduler,
      final VoipConnectivity connectivityMonitor,
      final CallStartListener callConnector,
      final CallOperations connectivityHelper,
      final VoipNetworkRequirements networkRequirements,
      final CallEndpoint callEndpoint, final LastCallInfoData.OriginCall originCall,
      final boolean fallbackEnabled) {
    this.scheduler = scheduler;
    this.connectivityMonitor = connectivityMonitor;
    this.callConnector = callConnector;
    this.connectivityHelper = connectivityHelper;
    this.networkRequirements = networkRequirements;
    // Fixed three-second wait that the constructor does not take as a parameter.
    timeoutMillis = 3000;
    this.callEndpoint = callEndpoint;
    this.originCall = originCall;
    this.fallbackEnabled = fallbackEnabled;
  }

  @Override
  public synchronized final void execute() {
    // Set before the timeout is posted, so the timed completion finds it true.
    waiting.set(true);
    connectivityMonitor.addStateListener(this);
    connectivityMonitor.checkState();

    scheduler.postDelayed(this::onConnectivityCheckFinished, timeoutMillis);

    Logger.i("VoipConnectivityCheckerActionCommand", "Waiting for VoIP connectivity...");
  }

  @Override
  public void onStateChanged() {
    // Do nothing here.
  }

  /**
   * Synchronized like execute, so a completion cannot interleave with a running execute on the
   * same command.
   */
  private synchronized void onConnectivityCheckFinished() {
    // Ensures this command ends its execution only once.
    if (waiting.compareAndSet(true, false)) {
      connectivityMonitor.removeStateListener(this);
      callConnector.onCallEvent(callEndpoint, fallbackEnabled);
      CallCounterpart counterpart = callEndpoint.counterpart;
      OutgoingCallStarter outgoingCallStarter = connectivityHelper.outgoingCallStarter;
      connectivityHelper.timer.stopStateCheck();
      // The callable flag is true only when the counterpart is non-null and the call policy
      // accepts it. The request itself is built with a null second argument.
      outgoingCallStarter.start(
          CallOperations.createCallRequest(counterpart, null),
          counterpart != null && connectivityHelper.callPolicy.isCallableCounterpart(counterpart)
      );
    }
  }
}
