/*
 * Step that asks the session service to renew the session info and routes on the result. Success
 * clears the error, marks the flow successful, syncs the verification store and finishes. Failure
 * stores a generic error and re-enters RENEW_SESSION, where the step then reports itself as
 * skippable and not terminal, so skipping aborts; a no-connection failure does this only after the
 * next data-state change.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.statistics.analytics.SessionOrigin;

/** Renews a session to finish a verification flow. */
public final class SessionRenewState extends VerifyPhoneStep {
  private final ChatTokenProvider sessionService;
  /**
   * Package-visible, unlike the other fields; the one-shot listener below uses it to unregister
   * itself.
   */
  final NativeCallMonitor sessionListeners;
  private final Syncable verificationStore;

  public SessionRenewState(
      DeferredFactory deferredFactory,
      VerifyStateProvider dependencies,
      ChatTokenProvider sessionService,
      NativeCallMonitor sessionListeners,
      Syncable verificationStore) {
    super(deferredFactory, dependencies);
    this.sessionService = sessionService;
    this.sessionListeners = sessionListeners;
    this.verificationStore = verificationStore;
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    sessionService
        .renewSessionInfo(SessionOrigin.VERIFY_PHONE)
        .onDone((DoneCallbacks.Handler<Void>) v -> onSessionRenewed(thenDeferred, v))
        .onFail((FailCallbacks.Handler<GetSessionInfoFailedException>) e -> handleSessionError(thenDeferred, e));
  }

  private void onSessionRenewed(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      Void voidValue) {
    stateStore.clearLastError();
    stateStore.markSuccessful();
    verificationStore.sync();
    transitionTo(thenDeferred, Step.FINISH);
  }

  private void handleSessionError(
      final DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      GetSessionInfoFailedException e) {

      // Example: a no-connection failure registers a listener and returns, so thenDeferred stays
      // pending until the data state changes.
      if (e instanceof GetSessionInfoNoConnectionException) {
        // Report the error once the data state changes
        sessionListeners.addDataStateListener(new NativeCallMonitor.DataStateListener() {

          @Override
          public final void onDataStateChanged() {
            // Any data-state change triggers this, not only a reconnect; the listener then removes
            // itself, so the failure is recorded once.
            failWith(VerificationError.GENERIC_ERROR, thenDeferred);
            sessionListeners.removeDataStateListener(this);
          }
        });

        return;
      }

    failWith(VerificationError.GENERIC_ERROR, thenDeferred);
  }

  private void failWith(
      VerificationError error, DetailedDeferred<VerifyPhoneStep, Exception, Void> deferred) {
    stateStore.setLastError(error);
    // Re-selects this same step with an error stored, so isTerminal becomes false and isSkippable
    // becomes true.
    transitionTo(deferred, Step.RENEW_SESSION);
  }

  /** After a failed renewal the flow ends here, once the user has read the controller's dialog. */
  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    transitionTo(thenDeferred, Step.ABORT);
  }

  /** A failed renewal waits for the user instead of entering again at once. */
  @Override
  public final boolean isTerminal() {
    return !stateStore.getLastError().isPresent();
  }

  @Override
  public final boolean isSkippable() {
    // The opposite of isTerminal: the step is skippable exactly when an error is stored.
    return stateStore.getLastError().isPresent();
  }
}
