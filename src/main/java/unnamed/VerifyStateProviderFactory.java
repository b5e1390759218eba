/*
 * Injection factory for VerifyStateProvider: it holds the same fourteen step providers and passes
 * them, in constructor order, to a new VerifyStateProvider on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyStateProviderFactory implements Factory<VerifyStateProvider> {
  /**
   * Kept as Providers, not instances, so no step object is created until a Step is resolved.
   */
  private final Provider<PhoneSubmitState> smsRetrieverState;

  private final Provider<ConfigCheckState> phoneInputState;

  private final Provider<RequestCodeStep> submitPhoneNumberState;

  private final Provider<CodeCheckState> codeInputState;

  private final Provider<CodeVerifyState> submitCodeState;

  private final Provider<CancelState> retryTomorrowState;

  private final Provider<SessionRenewState> renewSessionState;

  private final Provider<AbortState> askForLogoutState;

  private final Provider<ResetCodeState> askForAbortSignUpState;

  private final Provider<AbortVerificationState> abortState;

  private final Provider<IdleState> finishState;

  private final Provider<ResetCodeStep> tooManyCodeRetriesState;

  private final Provider<SessionCheckState> alreadyVerifiedState;

  private final Provider<SuspendedState> redirectToLoginState;

  /**
   * Parameters mirror VerifyStateProvider's constructor one for one.
   */
  public VerifyStateProviderFactory(Provider<PhoneSubmitState> smsRetrieverState,
      Provider<ConfigCheckState> phoneInputState,
      Provider<RequestCodeStep> submitPhoneNumberState, Provider<CodeCheckState> codeInputState,
      Provider<CodeVerifyState> submitCodeState, Provider<CancelState> retryTomorrowState,
      Provider<SessionRenewState> renewSessionState, Provider<AbortState> askForLogoutState,
      Provider<ResetCodeState> askForAbortSignUpState, Provider<AbortVerificationState> abortState,
      Provider<IdleState> finishState, Provider<ResetCodeStep> tooManyCodeRetriesState,
      Provider<SessionCheckState> alreadyVerifiedState,
      Provider<SuspendedState> redirectToLoginState) {
    // Plain assignment with no null checks; a null provider surfaces only when its Step is
    // resolved.
    this.smsRetrieverState = smsRetrieverState;
    this.phoneInputState = phoneInputState;
    this.submitPhoneNumberState = submitPhoneNumberState;
    this.codeInputState = codeInputState;
    this.submitCodeState = submitCodeState;
    this.retryTomorrowState = retryTomorrowState;
    this.renewSessionState = renewSessionState;
    this.askForLogoutState = askForLogoutState;
    this.askForAbortSignUpState = askForAbortSignUpState;
    this.abortState = abortState;
    this.finishState = finishState;
    this.tooManyCodeRetriesState = tooManyCodeRetriesState;
    this.alreadyVerifiedState = alreadyVerifiedState;
    this.redirectToLoginState = redirectToLoginState;
  }

  @Override
  public final VerifyStateProvider get() {
    // Each call builds a new provider object, but all of them share these Provider instances, so
    // any scoping of step objects comes from those bindings.
    return new VerifyStateProvider(smsRetrieverState, phoneInputState, submitPhoneNumberState, codeInputState, submitCodeState, retryTomorrowState, renewSessionState, askForLogoutState, askForAbortSignUpState, abortState, finishState, tooManyCodeRetriesState, alreadyVerifiedState, redirectToLoginState);
  }
}
