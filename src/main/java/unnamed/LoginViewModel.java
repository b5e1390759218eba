/*
 * Drives the login screen's state through observable fields. login() sends credentials to
 * AccessCredentials, and success navigates to the main screen. On failure, the error is mapped to
 * a Reason, which showLoginError turns into a title, a message and a statistics event. A
 * deactivated-account failure instead opens a confirmation dialog whose callbacks manage loading
 * and the error. The forgot-password path asks for a recovery URL and falls back to the in-app
 * reset screen when that fails, while connectivity is mirrored into connected.
 */
package unnamed;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.login.model.Reason;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.statistics.clients.constants.GlobalLoginStatisticsConstants;

import kotlin.Unit;

public final class LoginViewModel {
    private final AccessCredentials accessCredentials;
    public final ConnectionMonitor connectionMonitor;
    private final ConfirmDialogPresenter confirmDialogPresenter;
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> errorTitle = new ObservableField<>();
    public final ObservableBoolean errorVisible = new ObservableBoolean();
    public final StringValidator emailValidator;
    public final ObservableField<String> password = new ObservableField<>();
    public final StringPredicate passwordValidator;
    private final RecoveryUrlProvider recoveryUrlProvider;
    final ResourceWrapper resources;
    public final LoginNavigator navigator;
    /**
     * Starts true and is overwritten with the monitor's current state in the constructor.
     */
    public final ObservableBoolean connected = new ObservableBoolean(true);
    /**
     * Each connectivity state reported to this listener is written straight into connected.
     */
    public final ConnectionMonitor.ConnectivityListener connectionListener = connected::set;
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean loginInProgress = new ObservableBoolean();
    public final ObservableBoolean formEnabled = new ObservableBoolean();
    private final GlobalLoginStatisticsClient loginStatistics;
    private final OpenUrlCommandFactory openUrlCommandFactory;
    public final ObservableField<String> username = new ObservableField<>();

    public LoginViewModel(ConnectionMonitor connectionMonitor, AccessCredentials accessCredentials, LoginNavigator loginNavigator, StringPredicate stringPredicate, StringValidator stringValidator, ConfirmDialogPresenter confirmDialogPresenter, OpenUrlCommandFactory openUrlCommandFactory, RecoveryUrlProvider recoveryUrlProvider, ResourceWrapper resourceWrapper, GlobalLoginStatisticsClient globalLoginStatisticsClient) {
        this.connectionMonitor = connectionMonitor;
        this.accessCredentials = accessCredentials;
        this.navigator = loginNavigator;
        this.emailValidator = stringValidator;
        this.passwordValidator = stringPredicate;
        this.confirmDialogPresenter = confirmDialogPresenter;
        this.openUrlCommandFactory = openUrlCommandFactory;
        this.recoveryUrlProvider = recoveryUrlProvider;
        this.resources = resourceWrapper;
        this.loginStatistics = globalLoginStatisticsClient;
        // formEnabled is tied to loginInProgress through the binding helper, once, at
        // construction.
        ObservableBooleanBindings.createBinding(this.loginInProgress).bindTo(this.formEnabled);
        this.connected.set(this.connectionMonitor.isConnected());
    }

    /**
     * Returns false when online, so the caller goes ahead. When offline, it re-fires connected and
     * returns true.
     */
    public final boolean handleOffline() {
        if (this.connected.get()) {
            return false;
        }
        // ObservableBoolean.set notifies only when the value changes, so notifyChange is needed to
        // make bound views react to a value that is already false.
        this.connected.notifyChange();
        return true;
    }

    /**
     * Raises loading and hides any error left over from an earlier attempt.
     */
    public final void resetLoadingState() {
        this.loading.set(true);
        this.errorVisible.set(false);
    }

    /**
     * Only the done and fail outcomes are handled here. loginInProgress is cleared on failure,
     * inside onLoginFailed.
     */
    public final void login(LoginCredentials loginCredentials, String source) {
        this.accessCredentials.login(loginCredentials, null).onDone((DoneCallback) ((DoneCallbacks.Listener<Unit>) unit -> {
            onLoginSucceeded(source, unit);
        })).onFail((FailCallback) ((FailCallbacks.Ui<ElrefenLoginError>) error -> {
            onLoginFailed(source, loginCredentials, error);
        }));
    }

    /**
     * Each case picks a title and a message and records one statistics event. ACCOUNT_DEACTIVATED,
     * GENERIC_ERROR and any other reason fall to the default branch, which shows the generic pair.
     */
    public final void showLoginError(Reason reason, String source) {
        String string;
        String text;
        switch (reason) {
            case EMPTY_USERNAME:
                string = this.resources.getString(2131821138);
                text = this.resources.getString(2131821136);
                this.loginStatistics.trackEmptyUsername(source);
                break;
            case EMPTY_PASSWORD:
                string = this.resources.getString(2131821138);
                text = this.resources.getString(2131821139);
                this.loginStatistics.trackEmptyPassword(source);
                break;
            case SOCIAL_BAD_LOGIN:
                // The title is formatted with a second resource string as its argument.
                string = this.resources.getString(2131821976, this.resources.getString(2131821453));
                text = this.resources.getString(2131821975);
                this.loginStatistics.trackSocialBadLogin(source);
                break;
            case WRONG_CREDENTIALS:
                string = this.resources.getString(2131821138);
                // The message depends on passwordValidator.accepts applied to the entered
                // username: true picks one text and false the other, while the title stays the
                // same.
                if (this.passwordValidator.accepts(this.username.get())) {
                    text = this.resources.getString(2131821140);
                } else {
                    text = this.resources.getString(2131821137);
                }
                this.loginStatistics.trackInvalidCredentials(source);
                break;
            case NO_EMAIL_PROVIDED:
                string = this.resources.getString(2131821142);
                text = this.resources.getString(2131821141);
                this.loginStatistics.trackNoEmailProvided(source);
                break;
            default:
                text = this.resources.getString(2131821145);
                string = this.resources.getString(2131821146);
                this.loginStatistics.trackUnknownLoginError(source);
                break;
        }
        setError(string, text);
    }

    /**
     * errorVisible is set after the title and message, so observers of it find the new texts
     * already in place.
     */
    final void setError(String title, String message) {
        this.errorTitle.set(title);
        this.errorMessage.set(message);
        this.errorVisible.set(true);
    }

    /**
     * Raises loading, then asks for a recovery URL. On success, that URL is opened with the email;
     * on failure, the in-app reset screen opens. In both cases, loading is cleared afterwards.
     */
    public final void onForgotPasswordClicked() {
        this.loading.set(true);
        LoginViewModel loginViewModel = this;
        // Captured before the asynchronous call, so edits to username while waiting do not change
        // what is passed on. It is null when the username is not a valid email.
        String validEmail = validEmail();
        this.recoveryUrlProvider.start().onDone((DoneCallback) ((DoneCallbacks.Listener<String>) url -> {
            loginViewModel.startPasswordReset(validEmail, url);
        })).onFail((FailCallback) ((FailCallbacks.Listener<Exception>) exception -> {
            loginViewModel.openForgotPassword(validEmail, exception);
        })).onAlways((AlwaysCallbacks.Listener<String, Exception>) (state, url, exception) -> loginViewModel.onForgotFinished(state, url, exception));
    }

    /**
     * The command receives the URL and the email, and the email may be null.
     */
    private void startPasswordReset(String email, String url) {
        this.openUrlCommandFactory.createCommand(url, email).execute();
    }

    /**
     * The exception is not used. The email extra is put even when it is null.
     */
    private void openForgotPassword(String email, Exception exception) {
        LoginNavigator navigator = this.navigator;
        Intent intent = new Intent(navigator.activity, ForgotPasswordActivity.class);
        intent.putExtra("extra_email", email);
        navigator.activity.startActivity(intent);
    }

    private void onForgotFinished(Promise.State state, String url, Exception exception) {
        this.loading.set(false);
    }

    /**
     * Returns the username only when emailValidator accepts it, and null for any rejected value.
     */
    private String validEmail() {
        if (this.emailValidator.isValid(this.username.get())) {
            return this.username.get();
        }
        return null;
    }

    /**
     * loginInProgress is cleared first for every error. A deactivated account leaves loading to
     * the dialog callbacks and returns without showing a login error.
     */
    private void onLoginFailed(String source, LoginCredentials loginCredentials, ElrefenLoginError elrefenLoginError) {
        Reason reason;
        this.loginInProgress.set(false);
        if (elrefenLoginError.equals(ElrefenLoginError.ACCOUNT_DEACTIVATED)) {
            this.loginStatistics.trackLoginFailure(source, GlobalLoginStatisticsConstants.LoginReason.ACCOUNT_DEACTIVATED);
            // The dialog receives the username when it is a valid email, and null otherwise.
            this.confirmDialogPresenter.confirmAction(validEmail(), new ConfirmListener() {
                @Override
                public final void onRequestStarted() {
                    loading.set(true);
                }

                @Override
                public final void onRequestSucceeded() {
                    loading.set(false);
                }

                // When the dialog's request finishes, a fixed error title and message are shown.
                @Override
                public final void onRequestFinished() {
                    setError(resources.getString(2131821146), resources.getString(2131821153));
                }
            });
            return;
        }
        // Every other error clears loading and is mapped to a Reason for showLoginError.
        this.loading.set(false);
        switch (elrefenLoginError) {
            case INVALID_CREDENTIALS:
                // Invalid credentials are split by credential type: SocialAuthCredentials gives
                // SOCIAL_BAD_LOGIN, and any other type gives WRONG_CREDENTIALS.
                if (loginCredentials instanceof SocialAuthCredentials) {
                    reason = Reason.SOCIAL_BAD_LOGIN;
                    break;
                } else {
                    reason = Reason.WRONG_CREDENTIALS;
                    break;
                }
            case ACCOUNT_DEACTIVATED:
                reason = Reason.ACCOUNT_DEACTIVATED;
                break;
            // Any error other than the named cases becomes GENERIC_ERROR, which showLoginError
            // handles in its default branch.
            default:
                reason = Reason.GENERIC_ERROR;
                break;
        }
        showLoginError(reason, source);
    }

    /**
     * Navigation runs before the success event is recorded.
     */
    private void onLoginSucceeded(String source, Unit unit) {
        this.navigator.mainNavigator.navigateToMainAndFinish();
        this.loginStatistics.trackLoginSuccess(source);
    }
}
