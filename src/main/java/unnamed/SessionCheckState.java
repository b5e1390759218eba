/*
 * Step that consumes the last verification error on entry: a soft already-verified number forces
 * verification and restarts the SMS retriever, while any other error drops the stored phone number
 * and returns to phone input. Skipping redirects to login, first logging out when the connected
 * check reports a session; the redirect waits for the logout to settle, whether it succeeds or
 * fails.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.statistics.analytics.LogoutReason;

/**
 * A step that reacts to the last verification error; skipping it logs out the user if logged in
 * and redirects to login.
 */
public final class SessionCheckState extends VerifyPhoneStep {
  private final ConnectedCheck loginState;
  private final LogoutUseCase logoutService;

  public SessionCheckState(
      DeferredFactory deferredFactory,
      VerifyStateProvider dependencies,
      ConnectedCheck loginState,
      LogoutUseCase logoutService) {
    super(deferredFactory, dependencies);
    this.loginState = loginState;
    this.logoutService = logoutService;
  }

  @Override
  protected final void onEnter(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {

    // Calling get on the Optional means entry requires a stored error; the error is removed before
    // branching so that it is not handled a second time.
    VerificationError lastError = stateStore.getLastError().get();
    stateStore.clearLastError();

    if (lastError == VerificationError.MSISDN_ALREADY_VERIFIED_SOFT) {
        stateStore.setForceVerification(true);
        transitionTo(thenDeferred, Step.START_SMS_RETRIEVER);
    } else {
        // With both parts null, hasPhoneNumber turns false and the user must enter the number
        // again.
        stateStore.setPhone(null, null);
        transitionTo(thenDeferred, Step.PHONE_INPUT);
    }
  }

  @Override
  protected final void onSkip(DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred) {
    if (loginState.get()) {
      logoutService.logout(LogoutReason.USER_INTERACTION)
          .onAlways(
              (state, result, reason) -> {
                proceedToLogin(thenDeferred, state, result, reason);
              });
    } else {
      transitionTo(thenDeferred, Step.REDIRECT_TO_LOGIN);
    }
  }

  /**
   * The logout outcome is ignored; every settled state leads to the same redirect.
   */
  private void proceedToLogin(
      DetailedDeferred<VerifyPhoneStep, Exception, Void> thenDeferred,
      Promise.State state,
      Void result,
      SwitchResult reason) {
    transitionTo(thenDeferred, Step.REDIRECT_TO_LOGIN);
  }

  @Override
  public final boolean isSkippable() {
    return true;
  }
}
