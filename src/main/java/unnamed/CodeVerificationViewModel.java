/*
 * Drives the login code screen through data-binding observables. The constructor starts fetching a
 * token and the code configuration. Once the configuration arrives, it sets the input type,
 * maximum length, countdown and the social or password alternative. Typed codes, auto-filled SMS
 * codes and retries all go through submitCode, which hands the code to the login action and routes
 * each failure to an inline error, a dialog or a retry snackbar. Resending feeds the new
 * configuration back through the same loaded handler. The SMS event bus is registered in the
 * constructor and unregistered on timeout or in onDestroy, which also cancels the countdown
 * holder.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import android.text.InputType;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;

import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View model for the login code screen: holds the UI state and handles code submission,
 * code resending and the social login alternatives.
 */
public final class CodeVerificationViewModel {

    // Dependencies
    public final ItemListViewModel toolbarHost;
    private final FeedbackFactory feedbackFactory;
    private final ResendCodeAction resendCodeAction;
    private final CodeConfigProvider codeConfigProvider;
    private final LoginAction loginAction;
    private final SocialLoginAction socialLoginAction;
    private final Clock timeProvider;
    private final ResourceWrapper resources;
    private final TaskRunner taskRunner;
    private final NovumLoginStatsClient loginStatsClient;
    private final TokenProvider tokenProvider;
    private final SmsEventBus eventBus;

    // Bindings
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Never set directly in this class; it is tied to loading by the binding made at the end of
     * the constructor.
     */
    public final ObservableBoolean notLoading = new ObservableBoolean();
    public final ObservableBoolean socialLoading = new ObservableBoolean();
    /**
     * Holds the last submitted or auto-filled code; the no-connection retry after a failed login
     * resubmits this value.
     */
    public final ObservableField<String> enteredCode = new ObservableField<String>("");
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableInt inputType = new ObservableInt();
    public final ObservableInt maxLength = new ObservableInt();
    public final ObservableInt emptyInt = new ObservableInt();
    public final ObservableField<String> countdownText = new ObservableField<>();
    /**
     * Turns true when the remaining seconds reach zero or the configuration has no countdown, and
     * back to false whenever a countdown starts.
     */
    public final ObservableBoolean countdownExpired = new ObservableBoolean();
    public final ObservableBoolean resending = new ObservableBoolean();
    public final ObservableInt progressIcon = new ObservableInt();
    public final ObservableBoolean passwordAlternative = new ObservableBoolean();
    public final ObservableField<String> alternativeTitle = new ObservableField<>();
    public final ObservableInt alternativeIcon = new ObservableInt();
    public final ObservableField<String> alternativeSubtitle = new ObservableField<>();
    public final ObservableBoolean alternativeVisible = new ObservableBoolean();

    // Navigation
    public final LoginFlowNavigator loginNavigator;
    public final JobEventListener jobEventListener;

    // Child components
    public final BackButtonListener backButtonListener = new BackButtonListener() {
        @Override public void onBackPressed() {
            analyticsTracker.track("back_button_tapped", null);
        }
    };
    final AnalyticsReporter analyticsTracker;

    // State
    private CodeConfig codeConfig;
    /**
     * Token fetched once in the constructor; every stats call is attached with onDone, so it runs
     * only once this token is available.
     */
    private Promise<String, Exception, Void> codePromise;
    /**
     * Wraps the single named job created in the constructor; onDestroy empties it, so a later
     * startCountdown schedules nothing.
     */
    private Optional<Cancelable> countdown;
    private TimerTask countdownTask;
    /**
     * Absolute end time in Clock seconds; each tick recomputes the remaining time from it rather
     * than decrementing, e.g. end 1090 and now 1045 gives 45.
     */
    int countdownEnd;


    public CodeVerificationViewModel(ItemListViewModel toolbarHost, FeedbackFactory feedbackFactory,
                                      ResendCodeAction resendCodeAction, LoginFlowNavigator loginNavigator,
                                      CodeConfigProvider codeConfigProvider, LoginAction loginAction,
                                      SocialLoginAction socialLoginAction, Clock timeProvider,
                                      ResourceWrapper resources, TaskRunner taskRunner,
                                      NovumLoginStatsClient loginStatsClient, TokenProvider tokenProvider,
                                      JobEventListener jobEventListener, AnalyticsReporter analyticsTracker,
                                      final SmsEventBus eventBus) {
        this.toolbarHost = toolbarHost;
        this.feedbackFactory = feedbackFactory;
        this.resendCodeAction = resendCodeAction;
        this.loginNavigator = loginNavigator;
        this.codeConfigProvider = codeConfigProvider;
        this.loginAction = loginAction;
        this.socialLoginAction = socialLoginAction;
        this.timeProvider = timeProvider;
        this.resources = resources;
        this.taskRunner = taskRunner;
        // This one holder is reused for every countdown, including those restarted by a resend.
        this.countdown = Optional.of(taskRunner.createNamedJob("login_code_countdown_timer"));
        this.loginStatsClient = loginStatsClient;
        this.tokenProvider = tokenProvider;
        this.jobEventListener = jobEventListener;
        this.analyticsTracker = analyticsTracker;
        this.eventBus = eventBus;

        codePromise = this.tokenProvider.fetchToken();

        toolbarHost.setTitle(R.string.novum_title);
        // Keeps progressIcon in step with resending, so the indeterminate icon shows only while a
        // resend is running.
        resending.addOnPropertyChangedCallback(new PropertyChangedCallback(() -> updateProgressIcon()));
        // Must be balanced by the unregister in onSmsTimeoutEvent or onDestroy.
        this.eventBus.register();

        // If the configuration cannot be loaded, a generic error is shown and its dismissal
        // refreshes the session through the navigator.
        codeConfigProvider.fetchCodeConfig()
                .onDone(this::onCodeConfigLoaded)
                .onFail(this::onRetryRequested);
        ObservableBooleanBindings.createBinding(loading).bindTo(notLoading);
    }

    private void updateProgressIcon() {
        progressIcon.set(resources.getStyleId(resending.get()
                ? R.attr.kewr_ic_novum_login_progress_indeterminate
                : R.attr.kewr_ic_novum_login_progress));
    }

    /**
     * Used both for the initial load and for each successful resend, so a new configuration
     * replaces the old one and restarts or expires the countdown.
     */
    private void onCodeConfigLoaded(CodeConfig codeConfig) {
        this.codeConfig = codeConfig;
        Optional<Integer> countdown = codeConfig.getCountDown();
        countdown.ifPresent(seconds -> startCountdown(seconds));
        // With no countdown configured, the expired text is shown straight away and
        // countdownExpired is set.
        countdown.executeIfAbsent(this::onCountdownFinished);
        maxLength.set(codeConfig.length);
        // ALPHANUMERIC gets a text keyboard; any other mode gets a numeric one.
        int inputType = this.codeConfig.mode == CodeConfig.Mode.ALPHANUMERIC
                ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_NUMBER;
        this.inputType.set(inputType);
        updateAlternativeOptions();
    }

    private void onCountdownFinished() {
        updateCountdownText(0);
    }

    /**
     * Cancels any earlier task before creating a new one, so after a resend only one task updates
     * the text.
     */
    private void startCountdown(int seconds) {
        countdownExpired.set(false);
        // E.g. now 1000 and seconds 90 gives countdownEnd 1090, and the first text shows 1 minute
        // 30 seconds.
        countdownEnd = Clock.currentSeconds() + seconds;
        updateCountdownText(seconds);
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // A late tick can overshoot below zero; any value of zero or less shows the
                // expired text, and the task then cancels itself.
                int seconds = countdownEnd - Clock.currentSeconds();
                updateCountdownText(seconds);
                if (seconds <= 0) {
                    cancel();
                }
            }
        };
        // If onDestroy already emptied the holder, the task is created but never scheduled.
        countdown.ifPresent(this::scheduleCountdown);
    }

    private void scheduleCountdown(Cancelable countdownHolder) {
        countdownHolder.schedule(countdownTask, 1000L);
    }

    /**
     * Splits seconds into minutes and remainder for the format string, e.g. 125 gives minutes 2
     * and seconds 5.
     */
    private void updateCountdownText(int seconds) {
        String text;
        if (seconds <= 0) {
            text = resources.getString(R.string.novum_countdown_expired);
            // countdownExpired is set at once, while the text itself is applied later through the
            // posted task.
            countdownExpired.set(true);
        } else {
            int minutes = seconds / 60;
            seconds = seconds % 60;
            text = resources.getString(R.string.novum_countdown, minutes, seconds);
        }
        final String finalText = text;
        // The text goes through taskRunner.post rather than being set here, as this method is also
        // called from the timer task.
        taskRunner.post(() -> setCountdownText(finalText));
    }

    private void setCountdownText(String text) {
        this.countdownText.set(text);
    }

    /**
     * PASSWORD only raises passwordAlternative; FACEBOOK or GOOGLE fill and show the alternative
     * card; any other value hides the card. Runs after each configuration load and after a failed
     * login, restoring what submitCode hid.
     */
    private void updateAlternativeOptions() {
        CodeConfig.Alternative alternative = codeConfig.alternative;
        passwordAlternative.set(alternative == CodeConfig.Alternative.PASSWORD);
        if (alternative == CodeConfig.Alternative.FACEBOOK || alternative == CodeConfig.Alternative.GOOGLE) {
            String alternativeName = getAlternativeName();
            String title = resources.getString(R.string.novum_no_code_received_alternative_title, alternativeName);
            alternativeTitle.set(title);
            alternativeSubtitle.set(resources.getString(R.string.novum_no_code_received_alternative_subtitle,
                    alternativeName));
            updateAlternativeIcon();
            alternativeVisible.set(true);
        } else {
            alternativeVisible.set(false);
        }
    }

    private void updateAlternativeIcon() {
        int icon;
        // Only reached for GOOGLE or FACEBOOK from updateAlternativeOptions; the default of 0
        // covers every other value.
        switch (codeConfig.alternative) {
            default:
                icon = 0;
                break;
            case GOOGLE:
                icon = R.drawable.ic_google;
                break;
            case FACEBOOK:
                icon = R.drawable.ic_facebook;
                break;
        }
        alternativeIcon.set(icon);
    }

    /**
     * Keeps the enum name's first character and lowercases the rest, e.g. GOOGLE becomes Google
     * and FACEBOOK becomes Facebook.
     */
    private String getAlternativeName() {
        String alternativeName = codeConfig.alternative.toString();
        alternativeName = alternativeName.charAt(0) + alternativeName.substring(1).toLowerCase();
        return alternativeName;
    }

    /**
     * Runs after the configuration-load error is dismissed, whatever the result.
     */
    private void onRetryDismissed(FeedbackFactory.Result result) {
        loginNavigator.refreshSessionAndProceed();
    }

    public final void submitCode(final String code) {
        // A null code or one longer than the configured length is ignored; shorter codes are sent.
        // E.g. with length 6, "1234567" does nothing, while "123" is submitted.
        if (code != null && code.length() <= codeConfig.length) {
            loading.set(true);
            // Alternatives are hidden while the request runs; onLoginFailed restores them.
            passwordAlternative.set(false);
            alternativeVisible.set(false);
            errorMessage.set(null);
            enteredCode.set(code);
            loginAction.login(code)
                    .onDone(this::onLoginSucceeded)
                    .onFail(this::onLoginFailed);
        }
    }

    private void onLoginSucceeded(LoginStep loginStep) {
        loginNavigator.navigate(loginStep);
    }

    /**
     * Loading is cleared and the alternatives restored before the error is handled; every error,
     * whatever its branch, is then sent to analytics.
     */
    private void onLoginFailed(LoginError e) {
        loading.set(false);
        updateAlternativeOptions();
        switch (e) {
            case INVALID_CODE:
                // The invalid-code stat waits on the token promise; the inline error is shown at
                // once.
                codePromise.onDone(loginStatsClient::trackLoginInvalidCode);
                errorMessage.set(resources.getString(R.string.novum_invalid_code));
                break;
            case TOO_MANY_RETRIES:
                feedbackFactory.showResourceDialog(R.string.novum_limit_code_retries_exceeded_title,
                        R.string.novum_limit_code_retries_exceeded_message,
                        R.string.ok_button)
                        .onDone(this::onTooManyRetriesDismissed);
                break;
            case NO_CONNECTION:
                // A POSITIVE snackbar result resubmits enteredCode through onRetryResult.
                feedbackFactory.showUndoSnackbar()
                        .onDone(this::onRetryResult);
                break;
            default:
                showGenericError();
                break;
        }
        final String error = e.getErrorDescription();
        analyticsTracker.track("error", error);
    }

    private void onRetryResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            submitCode(enteredCode.get());
        }
    }

    private void onTooManyRetriesDismissed(FeedbackFactory.Result feedback) {
        loginNavigator.refreshSessionAndProceed();
    }

    /**
     * Both resending and loading are raised. On success, onCodeConfigLoaded restarts the countdown
     * with the new configuration. The onAlways handler clears both flags whatever the outcome.
     */
    public final void resendCode() {
        errorMessage.set(null);
        codePromise.onDone(loginStatsClient::trackLoginResendCode);
        resending.set(true);
        loading.set(true);
        resendCodeAction.resendCode()
                .onDone(this::onCodeConfigLoaded)
                .onFail(this::onResendFailed)
                .onAlways((state, result, exception) -> onResendFinished(state, result, exception));
        analyticsTracker.track("sms_notreceived_tapped", null);
    }

    /**
     * Runs on success and failure alike; loading and resending are reset here.
     */
    private void onResendFinished(Promise.State state, CodeConfig usernameValidation, ResendCodeError e) {
        loading.set(false);
        resending.set(false);
    }

    /**
     * Mirrors the login failures, except that TOO_MANY_RETRIES shows a message rather than a
     * dialog, and there is no inline error.
     */
    private void onResendFailed(ResendCodeError e) {
        switch (e) {
            case TOO_MANY_RETRIES:
                feedbackFactory.showResourceMessage(R.string.novum_limit_resend_code_retries_exceeded_title,
                        R.string.novum_limit_resend_code_retries_exceeded_message)
                        .onDone(this::onResendTooManyRetriesDismissed);
                return;
            case NO_CONNECTION:
                feedbackFactory.showUndoSnackbar()
                        .onDone(this::onResendRetryResult);
                return;
            default:
                showGenericError();
                return;

        }
    }

    private void onResendRetryResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            // Retrying repeats the whole resend, so another resend stat and analytics event are
            // recorded.
            resendCode();
        }
    }

    private void onResendTooManyRetriesDismissed(FeedbackFactory.Result feedback) {
        loginNavigator.refreshSessionAndProceed();
    }

    /**
     * socialLoading is raised first; only FACEBOOK and GOOGLE start a provider login through the
     * navigator.
     */
    public final void onNoCodeReceived() {
        errorMessage.set(null);
        showSocialLoading();
        switch (codeConfig.alternative) {
            case FACEBOOK:
                loginNavigator.startFacebookLogin();
                return;
            case GOOGLE:
                loginNavigator.startGoogleLogin();
        }
    }

    /**
     * On success, socialLoading stays on while socialLoginAction runs, and success navigates to
     * the returned step. On failure, NO_EMAIL_PROVIDED shows a dialog and GENERIC is handled as
     * UNKNOWN; any other error type only hides the loading state.
     */
    public final void onSocialLoginResult(final SocialLoginResult socialLoginResult) {
        showSocialLoading();
        if (socialLoginResult.isSuccess()) {
            socialLoginAction.socialLogin(socialLoginResult)
                    .onDone(loginNavigator::navigate)
                    .onFail(e -> onSocialLoginFailed(socialLoginResult, e));
            return;
        }
        hideSocialLoading();
        switch (socialLoginResult.getErrorType()) {
            case NO_EMAIL_PROVIDED: {
                feedbackFactory.showResourceDialogFull(
                        R.string.novum_instagram_login_no_email_message,
                        R.string.novum_instagram_login_no_email_title,
                        R.string.continue_button,
                        R.string.novum_instagram_login_no_email_sub_message)
                    .onDone(this::onSocialRetryDismissed);
                return;
            }
            case GENERIC: onSocialErrorHandled(LoginError.UNKNOWN, socialLoginResult); return;
        }
    }

    /**
     * The stat waits on the token, but the error is handled immediately.
     */
    private void onSocialLoginFailed(SocialLoginResult socialLoginResult, LoginError e) {
        codePromise.onDone(code -> trackSocialError(socialLoginResult, code));
        onSocialErrorHandled(e, socialLoginResult);
    }

    private void trackSocialError(SocialLoginResult socialLoginResult, String code) {
        loginStatsClient.trackInvalidSocialOauth(code, socialLoginResult.serviceName);
    }

    private void showSocialLoading() {
        socialLoading.set(true);
    }

    private void hideSocialLoading() {
        socialLoading.set(false);
    }

    private void onSocialErrorHandled(LoginError e, SocialLoginResult socialLoginResult) {
        hideSocialLoading();
        switch (e) {
            case SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE:
                // The title uses the configured alternative's name, not the service name carried
                // by the result.
                final String alternativeServiceName = getAlternativeName();
                final String title = resources.getString(R.string.novum_login_with_different_account_title,
                        alternativeServiceName);
                final String message = resources.getString(R.string.novum_login_with_different_account_message);
                feedbackFactory.showMessage(title, message);
                break;
            case NO_CONNECTION:
                feedbackFactory.showUndoSnackbar()
                        .onDone(result -> onSocialRetryResult(socialLoginResult, result));
                break;
            default:
                showGenericError();
                break;
        }
    }

    private void onSocialRetryResult(SocialLoginResult socialLoginResult, FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            onSocialLoginResult(socialLoginResult);
        }
    }

    /**
     * Returns the message promise so that callers such as onRetryRequested can chain on its
     * dismissal.
     */
    private Promise<FeedbackFactory.Result, Void, Void> showGenericError() {
        return feedbackFactory.showResourceMessage(R.string.oops_unknown_error_title,
                R.string.oops_unknown_error_generic_body);
    }

    private void onSocialRetryDismissed(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.NEGATIVE) {
            onNoCodeReceived();
        }
    }

    @Subscribe
    public final void onSmsCodeReceived(SmsReceivedEvent smsReceivedEvent) {
        // Without a configured pattern, incoming SMS events are ignored.
        Optional.ofNullable(codeConfig.pattern).ifPresent(pattern -> extractSmsCode(smsReceivedEvent, pattern));
    }

    // Fills in and submits the first matched group whose length equals the expected code length
    private void extractSmsCode(final SmsReceivedEvent smsReceivedEvent, Pattern compiledPattern) {
        final Matcher matcher = compiledPattern.matcher(smsReceivedEvent.body);
        if (matcher.find()) {
            // Group 0, the whole match, is checked before groups 1 to groupCount. E.g. with
            // pattern "code (\d{6})", body "code 123456" and length 6, group 0 has length 11 and
            // is skipped, and group 1 "123456" is submitted.
            for (int i = 0; i < matcher.groupCount() + 1; i++) {
                final String firstGroup = matcher.group(i);
                if (firstGroup.length() == codeConfig.length) {
                    enteredCode.set(firstGroup);
                    codePromise.onDone(loginStatsClient::trackSmsCodeAutoFilled);
                    submitCode(firstGroup);
                    break;
                }
            }
        }
    }

    @Subscribe
    public final void onSmsTimeoutEvent(SmsTimeoutEvent timeoutEvent) {
        // Stops listening for SMS; the countdown keeps running.
        eventBus.unregister();
    }

    public final void onDestroy() {
        // Cancels and purges the holder, then empties it so that no later countdown can be
        // scheduled.
        countdown.ifPresent(CodeVerificationViewModel::cancelCountdown);
        countdown = Optional.empty();
        eventBus.unregister();
    }

    private static void cancelCountdown(Cancelable countdownHolder) {
        countdownHolder.cancel();
        countdownHolder.purge();
    }

    /**
     * Failure handler for the initial configuration fetch.
     */
    private void onRetryRequested(Void error) {
        showGenericError()
                .onDone(this::onRetryDismissed);
    }

    /**
     * Implemented by the backButtonListener field, which only reports the tap to analytics.
     */
    public interface BackButtonListener {
        void onBackPressed();
    }
}
