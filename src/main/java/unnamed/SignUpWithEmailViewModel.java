/*
 * Backs the email sign-up form through data-binding fields: typed text lives in ObservableFields,
 * while inProgress, notInProgress, connected and showSuggestion drive the screen's state.
 * onSignUpClicked checks connectivity, validates the names and nickname, then submits through
 * FullSignUpAction; success navigates on, and each failure reason maps to a field error, a login
 * message or a generic dialog. connected starts false and changes through connectionListener, so
 * sign-up is refused until connectivity is reported. Closing the screen first asks for feedback.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.model.SignUpError;

import java.util.regex.Pattern;

public final class SignUpWithEmailViewModel {

    private final FullSignUpAction signUp;

    public final ItemListViewModel view;
    public final ConnectionMonitor connectionMonitor;
    private final ResourceWrapper resources;
    private final SignUpNavigator navigator;
    private final FeedbackPrompt feedbackPrompt;
    private final FeedbackFactory feedbackFactory;

    /**
     * email and password come from the form but get no checks in this class before submission.
     */
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> firstNameError = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> lastNameError = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> nicknameError = new ObservableField<>();
    public final ObservableField<String> nicknameSuggestion = new ObservableField<>();

    /**
     * Not edited in this class; sent as-is with the request.
     */
    public final ObservableField<String> sessionToken = new ObservableField<>();


    /**
     * notInProgress always holds the inverse through the binding made in the constructor.
     */
    public final ObservableBoolean inProgress = new ObservableBoolean();
    public final ObservableBoolean notInProgress = new ObservableBoolean();
    public final ObservableBoolean connected = new ObservableBoolean();
    public final ObservableBoolean showSuggestion = new ObservableBoolean();

    /**
     * Writes each connectivity report into connected.
     */
    public final ConnectionMonitor.ConnectivityListener connectionListener = connected::set;

    public SignUpWithEmailViewModel(
            final ItemListViewModel view,
            final ConnectionMonitor connectionMonitor,
            final FullSignUpAction signUp,
            final SignUpNavigator navigator,
            final FeedbackPrompt feedbackPrompt,
            final FeedbackFactory feedbackFactory,
            final ResourceWrapper resources) {
        this.view = view;
        this.connectionMonitor = connectionMonitor;
        this.signUp = signUp;
        this.navigator = navigator;
        this.feedbackPrompt = feedbackPrompt;
        this.feedbackFactory = feedbackFactory;
        this.resources = resources;

        // Calculate inverse inProgress
        ObservableBooleanBindings.createBinding(inProgress).bindTo(notInProgress);

        this.view.setTitle(R.string.signUpWithEmailHeader);
        // The callback clears nicknameError whenever nickname changes, so an empty-field or
        // already-exists message disappears as soon as the user edits the field.
        nickname.addOnPropertyChangedCallback(new PropertyChangedCallback(this::clearNicknameError));
    }

    public void onCloseRequested() {
        feedbackPrompt.askForFeedback().onDone(result -> handleFeedbackResult(result));
    }

    /**
     * Only POSITIVE finishes the screen via finishWithRedirect; any other answer leaves it open.
     */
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

        // Validate every field before giving up, so that all errors are shown
        boolean validFirstName = validateNotEmpty(firstName, firstNameError)
                && validateName(firstName, firstNameError);

        // && skips validateName when the field is empty, so only the emptiness message is shown
        // for it.
        boolean validLastName = validateNotEmpty(lastName, lastNameError)
                && validateName(lastName, lastNameError);

        // The nickname is only checked for emptiness; whether it is taken comes back from the
        // server as NICKNAME_ALREADY_EXISTS.
        boolean validNickname = validateNotEmpty(nickname, nicknameError);

        boolean allValid = validFirstName && validLastName && validNickname;
        if (!allValid) {
            return;
        }

        // Ready to go
        inProgress.set(true);
        showSuggestion.set(false);  // hide suggestion while retrying.

        // With EmailSignUpDelegate this promise settles only after creation, any status polling
        // and the login finish.
        signUp.submit(email.get(), password.get(), firstName.get(), lastName.get(), nickname.get(),
                sessionToken.get())
                .onDone(this::onSignUpSucceeded)
                // On the main thread: a failure may show a dialog, and the sign-up settles on a network thread.
                .onFail((FailCallbacks.Ui<SignUpError>) this::handleSignUpError);
    }

    private void clearNicknameError() {
        nicknameError.set(null);
    }


    /**
     * Accepts Unicode letters, dots, hyphens, spaces and apostrophes in any order: "Anne-Marie
     * O'Neil" matches, "R2-D2" fails on the digits. The * also matches an empty string, which is
     * why validateNotEmpty runs first.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("[\\p{L}\\.\\- ']*");

    private boolean validateName(ObservableField<String> fieldText, ObservableField<String> fieldError) {
        String value = fieldText.get();
        // A null value fails here rather than reaching the matcher.
        boolean valid = value != null && NAME_PATTERN.matcher(value).matches();
        if (valid) {
            fieldError.set(null);
        } else {
            fieldError.set(resources.getString(R.string.nameNotValid));
        }
        return valid;
    }

    private boolean validateNotEmpty(ObservableField<String> fieldText, ObservableField<String> fieldError) {
        String value = fieldText.get();
        // Null and "" both fail; whitespace-only text passes.
        boolean valid = value != null && !value.isEmpty();
        if (valid) {
            fieldError.set(null);
        } else {
            fieldError.set(resources.getString(R.string.fieldNotEmpty));
        }
        return valid;
    }

    /**
     * Maps each failure reason to UI feedback and then always ends the progress state.
     */
    private void handleSignUpError(final SignUpError error) {
        switch (error.reason) {
            case NICKNAME_ALREADY_EXISTS:
                nicknameError.set(resources.getString(R.string.nicknameAlreadyExists));
                // When the error carries a suggestion it is shown, turning back on the flag that
                // onSignUpClicked cleared.
                error.suggestion.ifPresent(this::showNicknameSuggestion);
                break;
            case REDIRECT_TO_LOGIN:
                // Passes the typed email to the navigator; the OAuth view model passes null here.
                navigator.showMessage(email.get());
                break;
            case GENERIC:
                feedbackFactory.showResourceMessage(R.string.error_unexpected, R.string.cantSignUpNow);
                break;
            default:
                break;
        }
        // Runs for every reason, including unlisted ones through default; the success path leaves
        // inProgress as it is.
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
