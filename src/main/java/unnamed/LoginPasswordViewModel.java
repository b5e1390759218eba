/*
 * Drives the password step of login. The screen binds to password, passwordError and loading, and
 * calls login, which submits the entered password through the alternative-login action. A success
 * hands the returned step to the navigator. A failure becomes an inline field error, a retry
 * snackbar or a generic message. Tracking events are chained onto the token promise fetched once
 * in the constructor, so they fire only after that token resolves and receive it as their
 * argument.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public final class LoginPasswordViewModel {

    public final ItemListViewModel view;
    public final LoginFlowNavigator navigator;
    private final AlternativeLoginAction loginUseCase;
    private final ResourceWrapper resources;
    private final FeedbackFactory feedbackFactory;
    private final NovumLoginStatsClient loginTracker;
    private final TokenProvider sessionStore;

    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();

    private Promise<String, Exception, Void> pendingRequest;

    public LoginPasswordViewModel(ItemListViewModel view,
            LoginFlowNavigator navigator,
            AlternativeLoginAction loginUseCase,
            ResourceWrapper resources,
            FeedbackFactory feedbackFactory,
            NovumLoginStatsClient loginTracker,
            TokenProvider sessionStore) {
        this.view = view;
        this.navigator = navigator;
        this.loginUseCase = loginUseCase;
        this.resources = resources;
        this.feedbackFactory = feedbackFactory;
        this.loginTracker = loginTracker;
        this.sessionStore = sessionStore;

        // Fetched once here so every tracking callback chains onto the same promise; later login
        // attempts reuse it instead of fetching again.
        pendingRequest = this.sessionStore.fetchToken();
        this.view.setTitle(R.string.login_new_password_title);
    }

    public final void login() {
        // Registered on every call, before the outcome is known, so each attempt, retries
        // included, queues one more completion event.
        pendingRequest.onDone((DoneCallbacks.Direct<String>) loginTracker::trackLoginCompleteWithPassword);

        loading.set(true);
        passwordError.set(null);

        loginUseCase.loginAlternative(password.get())
                .onDone((DoneCallbacks.Ui<LoginStep>) this::onLoginSuccess)
                .onFail((FailCallbacks.Ui<LoginError>) this::onLoginError);
    }

    private void onLoginSuccess(LoginStep loginResult) {
        navigator.navigate(loginResult);
    }

    private void onLoginError(LoginError error) {
        // Loading is cleared only on failure; on success it stays set while the navigator moves to
        // the next step.
        loading.set(false);
        switch (error) {
            case WRONG_PASSWORD:
                pendingRequest.onDone((DoneCallbacks.Direct<String>) loginTracker::trackLoginWrongPassword);
                passwordError.set(resources.getString(R.string.login_password_invalid_message));
                break;
            case NO_CONNECTION:
                feedbackFactory.showUndoSnackbar()
                        .onDone((DoneCallbacks.Ui<FeedbackFactory.Result>) this::onRetryResult);
                break;
            default:
                feedbackFactory.showResourceMessage(
                        R.string.retries_error_dialog_close_button,
                        R.string.login_generic_error_title);
        }
    }

    private void onRetryResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            // A positive snackbar answer repeats the whole attempt with whatever password is
            // entered at that moment.
            login();
        }
    }
}
