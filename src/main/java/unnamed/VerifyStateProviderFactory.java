package unnamed;

/**
 * Builds a VerifyStateProvider from the same fourteen providers, passed on in the order of the
 * VerifyStateProvider constructor.
 */
public final class VerifyStateProviderFactory implements mdq<VerifyStateProvider> {
  private final mlg<PhoneSubmitState> smsRetrieverState;

  private final mlg<ConfigCheckState> phoneInputState;

  private final mlg<RequestCodeStep> submitPhoneNumberState;

  private final mlg<CodeCheckState> codeInputState;

  private final mlg<CodeVerifyState> submitCodeState;

  private final mlg<CancelState> retryTomorrowState;

  private final mlg<SessionRenewState> renewSessionState;

  private final mlg<AbortState> askForLogoutState;

  private final mlg<ResetCodeState> askForAbortSignUpState;

  private final mlg<AbortVerificationState> abortState;

  private final mlg<IdleState> finishState;

  private final mlg<ResetCodeStep> tooManyCodeRetriesState;

  private final mlg<SessionCheckState> alreadyVerifiedState;

  private final mlg<SuspendedState> redirectToLoginState;

  public VerifyStateProviderFactory(mlg<PhoneSubmitState> smsRetrieverState,
      mlg<ConfigCheckState> phoneInputState,
      mlg<RequestCodeStep> submitPhoneNumberState, mlg<CodeCheckState> codeInputState,
      mlg<CodeVerifyState> submitCodeState, mlg<CancelState> retryTomorrowState,
      mlg<SessionRenewState> renewSessionState, mlg<AbortState> askForLogoutState,
      mlg<ResetCodeState> askForAbortSignUpState, mlg<AbortVerificationState> abortState,
      mlg<IdleState> finishState, mlg<ResetCodeStep> tooManyCodeRetriesState,
      mlg<SessionCheckState> alreadyVerifiedState,
      mlg<SuspendedState> redirectToLoginState) {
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

  /**
   * Each call creates a new VerifyStateProvider. The provider references are shared between all of
   * them, not copied.
   */
  @Override
  public final VerifyStateProvider get() {
    return new VerifyStateProvider(smsRetrieverState, phoneInputState, submitPhoneNumberState, codeInputState, submitCodeState, retryTomorrowState, renewSessionState, askForLogoutState, askForAbortSignUpState, abortState, finishState, tooManyCodeRetriesState, alreadyVerifiedState, redirectToLoginState);
  }
}
