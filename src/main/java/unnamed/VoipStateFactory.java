/*
 * Builds a controller state for a requested VoipState and wraps the shared collaborators in a
 * fresh CallSession each time. The ten collaborators are supplied once at construction. Nine of
 * them, plus the outgoing flag, go into each new CallSession, while the task runner goes straight
 * to the state. Each handled VoipState maps to one state class; any value without a case ends in
 * IllegalArgumentException.
 */
package unnamed;

import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

public final class VoipStateFactory {
  private final AppContext appContext;
  private final StateHistory stateHistory;
  private final Counters callTimers;
  private final ElapsedTimer callStats;
  private final CallAction sessionManager;
  private final CallStateChecker callStateChecker;
  private final CallOperations mediaSession;
  private final CallTypeMapper callTypeMapper;
  private final CallStateMonitor callStateMonitor;
  private final TaskRunner taskRunner;

  public VoipStateFactory(AppContext appContext,
                          StateHistory stateHistory,
                          Counters callTimers,
                          ElapsedTimer callStats,
                          CallAction sessionManager,
                          CallStateChecker callStateChecker,
                          CallOperations mediaSession,
                          CallTypeMapper callTypeMapper,
                          CallStateMonitor callStateMonitor,
                          TaskRunner taskRunner) {
    this.appContext = appContext;
    this.stateHistory = stateHistory;
    this.callTimers = callTimers;
    this.callStats = callStats;
    this.sessionManager = sessionManager;
    this.callStateChecker = callStateChecker;
    this.mediaSession = mediaSession;
    this.callTypeMapper = callTypeMapper;
    this.callStateMonitor = callStateMonitor;
    this.taskRunner = taskRunner;
  }

  public final VoipControllerState createState(VoipCallController callContext,
                                               VoipControllerState.VoipState voipState,
                                               boolean outgoing) {
    // Each createState call builds its own session. Transitions the states make themselves reuse
    // the session they were given.
    CallSession session = new CallSession(
        appContext,
        stateHistory,
        callTimers,
        callStats,
        outgoing,
        sessionManager,
        callStateChecker,
        mediaSession,
        callTypeMapper,
        callStateMonitor);

    // This is a switch on an enum, so a null voipState throws NullPointerException. A value with
    // no case falls out of the switch to the exception below.
    switch (voipState) {
      case IDLE: return new VoipIdleState(callContext, session, taskRunner);
      case CALL_CONNECTING: return new VoipCallConnectingState(callContext, session, taskRunner);
      case RINGING_OUTGOING: return new RingingOutgoingState(callContext, session, taskRunner);
      case RINGING_INCOMING: return new RingingIncomingState(callContext, session, taskRunner);
      case CALL_ESTABLISHING: return new CallEstablishingState(callContext, session, taskRunner);
      // Creating CALL_IN_PROGRESS runs that state's constructor, which starts the call timeout on
      // callContext.
      case CALL_IN_PROGRESS: return new CallInProgressState(callContext, session, taskRunner);
      case CALL_DROPPED: return new VoipCallDroppedState(callContext, session, taskRunner);
      case CALL_ENDED: return new VoipCallEndedState(callContext, session, taskRunner);
      case CALL_REJECTED: return new RejectedState(callContext, session, taskRunner);
      case CALL_BUSY: return new VoipBusyState(callContext, session, taskRunner);
    }
    throw new IllegalArgumentException(String.format("Not supported state: %s", voipState));
  }
}
