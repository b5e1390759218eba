/*
 * Shows the progress of an authorization started with a phone number and handles its outcome.
 * login starts the repository's authorize promise: progress updates replace the progress text,
 * success hands the next step to the navigator, and failure arrives as LoginTexts. Those texts
 * become either a generic message or a custom dialog whose buttons can store an identifier and
 * open a url. After any answer the flow moves on to the start screen or closes, depending on
 * isFirstLogin.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;

public final class LoginProgressViewModel {
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> progressText = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableBoolean showForm = new ObservableBoolean(true);

    public final LoginFlowNavigator navigator;
    private final LoginRepository loginSource;
    private final FeedbackFactory feedbackFactory;
    private final ResourceWrapper resources;
    public final LoginConfig loginErrorMapper;
    private final AnalyticsReporter preferences;

    public Promise<LoginStep, LoginTexts, LoginProgress> pendingLogin;
    public boolean isFirstLogin;

    public LoginProgressViewModel(LoginRepository loginSource, LoginFlowNavigator navigator,
            FeedbackFactory feedbackFactory, ResourceWrapper resources, LoginConfig loginErrorMapper,
            AnalyticsReporter preferences) {
        this.loginSource = loginSource;
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.resources = resources;
        this.loginErrorMapper = loginErrorMapper;
        this.preferences = preferences;
    }

    public final void login(String phoneNumber, boolean isFirstLogin, boolean showProgress) {
        this.isFirstLogin = isFirstLogin;
        // The progress indicator and the form are always shown as opposites.
        this.showProgress.set(showProgress);
        this.showForm.set(!showProgress);

        // The first step text is set before the request starts, so the screen shows it before any
        // progress callback arrives.
        updateProgress(LoginProgress.REQUEST_LOGIN);
        this.phoneNumber.set(phoneNumber);

        pendingLogin = loginSource.authorize(phoneNumber);
        pendingLogin
                .onDone((DoneCallbacks.Ui<LoginStep>) navigator::navigate)
                .onProgress((ProgressCallbacks.Ui<LoginProgress>) this::updateProgress)
                .onFail((FailCallbacks.Ui<LoginTexts>) this::handleLoginResult);
    }

    private void updateProgress(LoginProgress progress) {
        progressText.set(progress.getDescription());
    }

    private void handleLoginResult(LoginTexts texts) {
        // A failure with neither title nor description gets the generic message, and the other
        // texts are ignored.
        boolean noTexts = texts.title == null && texts.description == null;
        if (noTexts) {
            // Whatever the answer, onRetryResult only moves on; no new attempt is made.
            feedbackFactory.showResourceMessage(
                    R.string.retries_error_dialog_close_button,
                    R.string.login_generic_error_title)
                    .onDone((DoneCallbacks.Ui<FeedbackFactory.Result>) this::onRetryResult);
        } else {
            Optional<String> positiveIdentifier;
            Optional<String> negativeIdentifier;
            Optional<String> positiveUrl;
            Optional<String> negativeUrl;

            String positiveButton;
            String negativeButton;
            // Without a secondary action only a single button is shown.
            if (texts.secondaryUrl == null) {
                // In the single-button case the label falls back to the OK string, the positive
                // button carries the primary url and identifier, and the negative side stays empty
                // so nothing extra happens on dismissal.
                positiveButton = texts.buttonLabel != null ? texts.buttonLabel : resources.getString(R.string.login_error_ok);

                positiveUrl = Optional.ofNullable(texts.primaryUrl);
                positiveIdentifier = Optional.ofNullable(texts.primaryIdentifier);

                negativeButton = null;
                negativeUrl = Optional.empty();
                negativeIdentifier = Optional.empty();
            } else {
                // With a secondary url the mapping swaps: the positive button (primaryLabel)
                // carries the secondary url and identifier, and the negative button (buttonLabel,
                // else the later string) carries the primary ones. For example, with primaryUrl A
                // and secondaryUrl B, accepting opens B and declining opens A.
                positiveButton = texts.primaryLabel;

                positiveUrl = Optional.ofNullable(texts.secondaryUrl);
                positiveIdentifier = Optional.ofNullable(texts.secondaryIdentifier);

                negativeButton = texts.buttonLabel != null ? texts.buttonLabel : resources.getString(R.string.login_error_later);

                negativeUrl = Optional.ofNullable(texts.primaryUrl);
                negativeIdentifier = Optional.ofNullable(texts.primaryIdentifier);
            }

            feedbackFactory.showCustomDialog(
                    texts.title,
                    texts.description,
                    texts.tag,
                    positiveButton,
                    negativeButton)
                    .onDone((DoneCallbacks.Ui<FeedbackFactory.Result>) result -> onDialogResult(positiveIdentifier, texts, positiveUrl, negativeIdentifier, negativeUrl, result));
        }
    }

    private void onRetryResult(FeedbackFactory.Result result) {
        navigateNext();
    }
    
    private void onDialogResult(Optional<String> positiveIdentifier, LoginTexts texts, Optional<String> positiveUrl, Optional<String> negativeIdentifier, Optional<String> negativeUrl, FeedbackFactory.Result result) {
        // Navigation happens first for every answer, and only then is the identifier stored and
        // the url opened; answers other than positive or negative only navigate.
        navigateNext();

        if (result == FeedbackFactory.Result.POSITIVE) {
            positiveIdentifier.ifPresent(identifier -> saveIdentifierOnPositive(texts, identifier));

            positiveUrl.ifPresent(navigator::openUrlDirect);
        }
        if (result == FeedbackFactory.Result.NEGATIVE) {
            negativeIdentifier.ifPresent(identifier -> saveIdentifierOnNegative(texts, identifier));

            negativeUrl.ifPresent(navigator::openUrlDirect);
        }
    }

    private void saveIdentifierOnPositive(LoginTexts texts, String identifier) {
        // Stored under the key named by the texts, so a later dialog using the same key overwrites
        // the value.
        preferences.put(texts.identifierKey, identifier);
    }

    private void saveIdentifierOnNegative(LoginTexts texts, String identifier) {
        preferences.put(texts.identifierKey, identifier);
    }

    private void navigateNext() {
        // isFirstLogin holds the value passed to the most recent login call.
        if (isFirstLogin) {
            navigator.openStartScreenNoSplash();
        } else {
            navigator.finishLoginFlow();
        }
    }
}
