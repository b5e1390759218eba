/*
 * Turns the store's current Step into the step object that handles it: each Step has its own
 * Provider, getState's switch picks one, and stateFor attaches the store before returning the
 * result. Which class serves which Step is fixed only by that switch; the field names follow the
 * Steps, not the provided types. Whether get yields a fresh or a shared instance depends on how
 * each Provider is bound.
 */
package unnamed;

import javax.inject.Provider;

public final class VerifyStateProvider {

    /**
     * One provider per Step; all fourteen are required by the constructor and read only in
     * getState.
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
     * The fourteen Provider types are all distinct, so a swapped argument fails to compile instead
     * of mapping a Step to the wrong class.
     */
    public VerifyStateProvider(Provider<PhoneSubmitState> smsRetrieverState,
                               Provider<ConfigCheckState> phoneInputState,
                               Provider<RequestCodeStep> submitPhoneNumberState,
                               Provider<CodeCheckState> codeInputState,
                               Provider<CodeVerifyState> submitCodeState,
                               Provider<CancelState> retryTomorrowState,
                               Provider<SessionRenewState> renewSessionState,
                               Provider<AbortState> askForLogoutState,
                               Provider<ResetCodeState> askForAbortSignUpState,
                               Provider<AbortVerificationState> abortState,
                               Provider<IdleState> finishState,
                               Provider<ResetCodeStep> tooManyCodeRetriesState,
                               Provider<SessionCheckState> alreadyVerifiedState,
                               Provider<SuspendedState> redirectToLoginState) {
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
     * Used by the flow controller and by the machine's abort path, so the steps they obtain
     * already carry the store.
     */
    public final VerifyPhoneStep stateFor(VerifyPhoneStateStore stateStore) {
        VerifyPhoneStep state = getState(stateStore);
        state.setStateStore(stateStore);
        return state;
    }

    private VerifyPhoneStep getState(VerifyPhoneStateStore stateStore) {
        // A null step makes this switch throw NullPointerException before any case is tried.
        switch (stateStore.getCurrentStep()) {
            case START_SMS_RETRIEVER:
                return smsRetrieverState.get();
            case PHONE_INPUT:
                return phoneInputState.get();
            case SUBMIT_PHONE_NUMBER:
                return submitPhoneNumberState.get();
            case CODE_INPUT:
                return codeInputState.get();
            case SUBMIT_CODE:
                return submitCodeState.get();
            case RETRY_TOMORROW:
                return retryTomorrowState.get();
            case RENEW_SESSION:
                return renewSessionState.get();
            case ASK_FOR_LOGOUT:
                return askForLogoutState.get();
            case ASK_FOR_ABORT_SIGN_UP:
                return askForAbortSignUpState.get();
            case ABORT:
                return abortState.get();
            case FINISH:
                return finishState.get();
            case TOO_MANY_CODE_RETRIES:
                return tooManyCodeRetriesState.get();
            case ALREADY_VERIFIED:
                return alreadyVerifiedState.get();
            case REDIRECT_TO_LOGIN:
                return redirectToLoginState.get();
            default:
                // Reached by any Step without a case here, so a new Step value needs both a case
                // and a provider.
                throw new IllegalStateException("Invalid state");
        }
    }
}
