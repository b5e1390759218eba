/*
 * Connects the verification state machine to the screen. It registers as the machine's listener,
 * and every refresh posts updateView to the main thread, where the store's current step chooses
 * what the view shows, which analytics event fires, and whether to start SMS listening, finish, or
 * hand off to login or the main screen. Codes from SMS bus events, like typed codes, reach the
 * store and advance the machine only while the step is CODE_INPUT. submitCode and updateView read
 * stateMachine.verificationData, which onVerificationDataChanged sets.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.events.VerificationCodeReceivedEvent;

public final class VerifyPhoneFlowController implements SessionCleanable {

    private final ReturnMainActionParams dependencies;
    public final SmsEventBus smsRetriever;
    private final ConnectedCheck flagProvider;
    private final VerifyPhoneFlowStatisticsClient analytics;
    private final AppPreferences telephonyManager;
    public final VerificationStateMachine stateMachine;
    private final MainThreadPoster mainThread;
    private final LoginNavigator loginRedirector;
    public final JobEventListener router;
    /**
     * Set from outside; updateView does nothing while it is null.
     */
    public VerifyPhoneView view;

    public VerifyPhoneFlowController(AppPreferences telephonyManager,
                                     VerificationStateMachine stateMachine,
                                     JobEventListener router,
                                     ReturnMainActionParams dependencies,
                                     MainThreadPoster mainThread,
                                     VerifyPhoneFlowStatisticsClient analytics,
                                     LoginNavigator loginRedirector,
                                     ConnectedCheck flagProvider,
                                     SmsEventBus smsRetriever) {
        this.telephonyManager = telephonyManager;
        this.stateMachine = stateMachine;
        this.flagProvider = flagProvider;
        this.smsRetriever = smsRetriever;
        // Every notification from the machine now lands in refresh.
        this.stateMachine.listener = this;
        this.router = router;
        this.dependencies = dependencies;
        this.mainThread = mainThread;
        this.analytics = analytics;
        this.loginRedirector = loginRedirector;
    }

    /**
     * Fills in the account's phone number when the store has none and the contact details carry a
     * country prefix: the national number (getRawNumber), not the displayed one, which may carry the
     * country code. Non-digits are stripped, so "600-123 456" becomes "600123456". The store
     * then becomes the machine's data and its step picks the current state, but nothing is entered
     * until advance is called.
     */
    public void onVerificationDataChanged(VerifyPhoneStateStore stateStore) {
        if (!stateStore.hasPhoneNumber()
                && telephonyManager.getUser() != null) {
            Optional<ContactDetails> userData = telephonyManager.getUser().getMainPhone();
            if (userData.isPresent()
                    && userData.get().countryCode.isPresent()) {
                ContactDetails contactDetailsVO = userData.get();
                stateStore.setPhone(String.valueOf(contactDetailsVO.countryCode.get()),
                        contactDetailsVO.getRawNumber().replaceAll("[^0-9]", ""));
            }
        }
        stateMachine.verificationData = stateStore;
        stateMachine.currentState = stateMachine.stateFactory.stateFor(stateStore);
        stateMachine.notifyListener();
    }

    @Subscribe
    public void onSMSCodeReceived(VerificationCodeReceivedEvent event) {
        // Tracked before submitCode checks the step, so an SMS is counted even when it arrives
        // outside CODE_INPUT and its code is dropped.
        analytics.trackSmsReceived();
        submitCode(event.code);
    }

    @Subscribe
    public void onSmsTimeoutEvent(SmsTimeoutEvent event) {
        // Stops SMS listening once a timeout event arrives on the bus.
        smsRetriever.unregister();
    }

    public void submitCode(String code) {
        VerifyPhoneStateStore stateStore = stateMachine.verificationData;
        // In any other step the code is ignored and the machine does not move.
        if (stateStore.getCurrentStep() == Step.CODE_INPUT) {
            stateStore.setCode(code);
           stateMachine.advance();
        }
    }


    @Override
    public void refresh() {
        // Machine notifications are handed to mainThread.run rather than touching the view
        // directly.
        mainThread.run(this::updateView);
    }

    private void updateView() {
        // Nothing is touched once the view is destroyed (VerifyPhoneActivity.onDestroy drops it) or
        // finishing.
        if (view == null || view.isFinishing()) {
            return;
        }
        VerifyPhoneStateStore stateStore = stateMachine.verificationData;
        switch (stateStore.getCurrentStep()) {
            case START_SMS_RETRIEVER:
                // Only starts listening; nothing is shown on the view for this step.
                smsRetriever.startListening();
                break;
            case PHONE_INPUT:
                analytics.trackOpenPhoneInputScreen();
                view.showVerificationState(stateStore);
                break;
            case SUBMIT_PHONE_NUMBER:
                // UNKNOWN counts as SMS, so only an explicit non-SMS delivery is tracked as a call
                // request and shows WAITING_FOR_CALL.
                boolean waitsForSms = stateStore.getCurrentDelivery() == DeliveryMode.SMS
                        || stateStore.getCurrentDelivery() == DeliveryMode.UNKNOWN;
                if (!waitsForSms) {
                    analytics.trackRequestCodeByCall();
                }
                view.showLoadingMode(waitsForSms
                        ? LoadingMode.WAITING_FOR_SMS : LoadingMode.WAITING_FOR_CALL);
                break;
            case CODE_INPUT:
                analytics.trackOpenCodeInputScreen();
                view.showVerificationError(stateStore);
                break;
            case SUBMIT_CODE:
                view.showLoadingMode(LoadingMode.VALIDATING_CODE);
                break;
            case RETRY_TOMORROW:
                analytics.trackDayLimitReached();
                view.showRetryTomorrowDialog();
                break;
            case TOO_MANY_CODE_RETRIES:
                view.showExitDialog();
                break;
            case REDIRECT_TO_LOGIN:
                loginRedirector.finishWithUsername(stateStore.getPhoneNumber());
                view.finish();
                // Returns early because the view is finishing, so the up button is not updated.
                return;
            case RENEW_SESSION:
                // SessionRenewState stores its error when the renewal fails.
                if (stateStore.getLastError().isPresent()) {
                    view.showVerificationErrorDialog();
                } else {
                    view.showLoadingMode(LoadingMode.WAITING_FOR_EXIT);
                }
                break;
            case ASK_FOR_LOGOUT:
                view.showFeedbackPrompt();
                break;
            case ASK_FOR_ABORT_SIGN_UP:
                view.showAskForExitDialog();
                break;
            case ALREADY_VERIFIED:
                // Expects a stored error in this step; get on an empty Optional throws.
                VerificationError error = stateStore.getLastError().get();
                // The flag and whether the error is MSISDN_ALREADY_VERIFIED_HARD pick one of four
                // dialogs: flag on gives retry-verification for hard, provide-phone otherwise;
                // flag off gives SMS retry for hard, change-phone otherwise.
                if (flagProvider.get()) {
                    if (error == VerificationError.MSISDN_ALREADY_VERIFIED_HARD) {
                        view.showVerificationRetryDialog();
                    } else {
                        view.showProvidePhoneRetryDialog();
                    }
                } else {
                    if (error == VerificationError.MSISDN_ALREADY_VERIFIED_HARD) {
                        view.showSmsRetryDialog();
                    } else {
                        view.showChangePhoneRetryDialog();
                    }
                }
                break;
            case ABORT:
                analytics.trackExplicitExit();
                view.showLoadingMode(LoadingMode.WAITING_FOR_EXIT);
                break;
            case FINISH:
                view.setHomeAsUpEnabled(false);
                // Only an unsuccessful run with the flag on simply closes the screen; a successful
                // run, or any run with the flag off, executes ReturnMainAction with the store and
                // the collected dependencies.
                if (!stateMachine.verificationData.wasSuccessful() && flagProvider.get()) {
                    view.finish();
                } else {
                    new ReturnMainAction(
                            this.dependencies.context,
                            stateMachine.verificationData,
                            this.dependencies.navigator,
                            this.dependencies.userSession,
                            this.dependencies.flow,
                            this.dependencies.loggedInCheck,
                            this.dependencies.logger).execute();
                }
                // Skips the last line so the up button stays disabled.
                return;
        }
        // Reached by every case that breaks: the up button is shown only when the current step can
        // be skipped, the same test advanceIfReady uses.
        view.setHomeAsUpEnabled(stateMachine.currentState.isSkippable());
    }

}
