/*
 * Backs the OAuth sign-up form, where the user only edits the nickname; email, oauthToken and
 * sessionToken are not set in this class and are sent unchanged. onSignUpClicked refuses while
 * offline, checks that the nickname is not empty, then submits through PartialSignUpAction and
 * shows progress. Failures map to a nickname error with an optional suggestion, a login message or
 * a generic dialog; success navigates on. Closing the screen first asks for feedback.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.model.SignUpError;

public final class SignUpWithOAuthViewModel {

    private final PartialSignUpAction signUp;
    private final LoginNavigatorProvider loginNavigatorProvider;

    public final ItemListViewModel view;
    public final ConnectionMonitor connectionMonitor;
    private final ResourceWrapper resources;
    private final SignUpNavigator navigator;
    private final FeedbackPrompt feedbackPrompt;
    private final FeedbackFactory feedbackFactory;

    /**
     * Filled from outside this class and passed as the first argument of submitPartial.
     */
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> oauthToken = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> nicknameError = new ObservableField<>();
    public final ObservableField<String> nicknameSuggestion = new ObservableField<>();

    public final ObservableField<String> sessionToken = new ObservableField<>();


    public final ObservableBoolean inProgress = new ObservableBoolean();
    public final ObservableBoolean notInProgress = new ObservableBoolean();
    public final ObservableBoolean connected = new ObservableBoolean();
    public final ObservableBoolean showSuggestion = new ObservableBoolean();

    public final ConnectionMonitor.ConnectivityListener connectionListener = connected::set;

    /**
     * Argument order differs from the email view model: feedbackFactory comes before
     * feedbackPrompt.
     */
    public SignUpWithOAuthViewModel(
            final ItemListViewModel view,
            final ConnectionMonitor connectionMonitor,
            final PartialSignUpAction signUp,
            final SignUpNavigator navigator,
            final FeedbackFactory feedbackFactory, final FeedbackPrompt feedbackPrompt, ResourceWrapper resource,
            final LoginNavigatorProvider loginNavigatorProvider) {
        this.view = view;
        this.connectionMonitor = connectionMonitor;
        this.signUp = signUp;
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.feedbackPrompt = feedbackPrompt;
        this.resources = resource;
        this.loginNavigatorProvider = loginNavigatorProvider;

        // Calculate inverse inProgress
        ObservableBooleanBindings.createBinding(inProgress).bindTo(notInProgress);

        this.view.setTitle(R.string.signUpWithOAuthHeader);
        nickname.addOnPropertyChangedCallback(new PropertyChangedCallback(this::clearNicknameError));
    }

    public void onCloseRequested() {
        feedbackPrompt.askForFeedback().onDone(result -> handleFeedbackResult(result));
    }

    private void handleFeedbackResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            navigator.finishWithRedirect();
        }
    }

    public void onSignUpClicked() {
        // Avoid sign up if no network connection available
        if (!connected.get()) {
            // Re-notifies observers of connected even though its value is unchanged, so bindings
            // on it run again for this tap.
            connected.notifyChange();
            return;
        }

        // The nickname is the only checked field; null and empty both show the fieldNotEmpty
        // error.
        String nicknameValue = nickname.get();
        boolean validNickname = nicknameValue != null && !nicknameValue.isEmpty();
        if (validNickname) {
            nicknameError.set(null);
        } else {
            nicknameError.set(resources.getString(R.string.fieldNotEmpty));
        }
        if (!validNickname) {
            return;
        }

        // Ready to go
        inProgress.set(true);
        showSuggestion.set(false);  // hide suggestion while retrying.

        // The failure handler below clears inProgress; the success path leaves it set.
        signUp.submitPartial(email.get(), oauthToken.get(), nickname.get(),
                sessionToken.get())
                .onDone(this::onSignUpSucceeded)
                // On the main thread: a failure may show a dialog, and the sign-up settles on a network thread.
                .onFail((FailCallbacks.Ui<SignUpError>) this::handleSignUpError);

    }

    private void clearNicknameError() {
        nicknameError.set(null);
    }

    /**
     * Maps each failure reason to UI feedback and then always ends the progress state.
     */
    private void handleSignUpError(final SignUpError error) {
        switch (error.reason) {
            case NICKNAME_ALREADY_EXISTS:
                nicknameError.set(resources.getString(R.string.nicknameAlreadyExists));
                error.suggestion.ifPresent(this::showNicknameSuggestion);
                break;
            case REDIRECT_TO_LOGIN:
                // No email is known in this flow, so the navigator receives null.
                navigator.showMessage(null);
                break;
            case GENERIC:
                feedbackFactory.showResourceMessage(R.string.error_unexpected, R.string.cantSignUpNow);
                break;
            default:
                break;
        }
        inProgress.set(false);
    }

    private void showNicknameSuggestion(final String suggestion) {
        nicknameSuggestion.set(suggestion);
        showSuggestion.set(true);
    }


    /**
     * The Void result carries nothing; success only moves to the next screen.
     */
    private void onSignUpSucceeded(final Void result) {
        navigator.navigateToSignUp();
    }
}
