/*
 * Step that sends the stored full phone number and code to the verifier and routes on the outcome.
 * On success it clears any earlier error; when the credentials check holds, it syncs the
 * verification store and moves to RENEW_SESSION, and otherwise it marks the flow successful, saves
 * the returned sign-up session token or reports its absence, then finishes. A failure becomes a
 * stored error and a return to CODE_INPUT, except too many invalid codes, which goes to
 * TOO_MANY_CODE_RETRIES without storing an error.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

/**
 * A step to submit a code through the backend, then either renew the session or finish the flow.
 */
public final class CodeVerifyState extends VerifyPhoneStep {
  private final PhoneNumberVerifier phoneVerifier;
  private final Syncable verificationStore;
  /**
   * Decides whether a verified code leads through session renewal or straight to FINISH.
   */
  private final EnabledCheck credentialsCheck;
  private final BugsnagClient crashReporter;

  public CodeVerifyState(
      DeferredFactory deferredFactory,
      VerifyStateProvider dependencies,
      PhoneNumberVerifier verifier,
      Syncable store,
      EnabledCheck credentialsCheck,
      BugsnagClient crashReporter) {
    super(deferredFactory, dependencies);
    this.phoneVerifier = verifier;
    this.verificationStore = store;
    this.credentialsCheck = credentialsCheck;
    this.crashReporter = crashReporter;
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {

    // Both callbacks end in transitionTo, so whichever one fires resolves thenDeferred with the
    // next step.
    phoneVerifier
        .verify(stateStore.getFullPhoneNumber(), stateStore.getCode())
        .onDone((DoneCallbacks.Handler<Optional<String>>) optional -> onCodeVerified(thenDeferred, optional))
        .onFail((FailCallbacks.Handler<VerifyPhoneNumberError>) e -> handleVerifyError(thenDeferred, e));
  }

  private void onCodeVerified(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      Optional<String> optToken) {
    // Clear it again, as could've been added if previously failed
    stateStore.clearLastError();

    boolean isConsumingCredentials = credentialsCheck.get();

    // This branch does not mark success here; on that path SessionRenewState calls markSuccessful
    // once the session is renewed.
    if (isConsumingCredentials) {
      verificationStore.sync();
      transitionTo(thenDeferred, Step.RENEW_SESSION);
      return;
    }

    stateStore.markSuccessful();
    // Example: a verifier result holding a token stores it in the bundle; an empty result sends a
    // report to the crash reporter, but the flow still finishes.
    optToken.ifPresentOrElse(this::storeSessionToken, this::reportMissingToken);
    transitionTo(thenDeferred, Step.FINISH);
  }

  private void storeSessionToken(String token) {
    // Written straight into the public bundle, since the store has no accessor for this key.
    stateStore.bundle.putString("key_sign_up_session_token", token);
  }

  private void reportMissingToken() {
    crashReporter.report("Null SignUpSessionToken after verify phone number without valid credentials");
  }

  private void handleVerifyError(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      VerifyPhoneNumberError e) {

    VerificationError error;

    switch (e) {
      case CONNECTION_ERROR:
        error = VerificationError.CONNECTION_ERROR;
        break;
      case INVALID_CODE:
        error = VerificationError.INVALID_CODE;
        break;
      // The only error that leaves the code-input loop; no last error is stored on this path.
      case TOO_MANY_INVALID_CODE:
        transitionTo(thenDeferred, Step.TOO_MANY_CODE_RETRIES);
        return;
      default:
        // Generic Error
        error = VerificationError.GENERIC_ERROR;
        break;
    }

    // Example: INVALID_CODE is stored as INVALID_CODE and the user is returned to code input to
    // try again.
    stateStore.setLastError(error);
    transitionTo(thenDeferred, Step.CODE_INPUT);
  }

  @Override
  public final boolean isTerminal() {
    return true;
  }
}
