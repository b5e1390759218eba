/*
 * Backs the forgot-password screen. The email is checked locally, and a valid one is sent to
 * PasswordResetService while loading is raised. Success shows a short toast and ends the login
 * flow through the navigator, and failure shows a feedback message. Either way, loading is cleared
 * once the request settles.
 */
package unnamed;

import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

public final class ForgotPasswordViewModel {
    /**
     * Null is written to emailError to clear a validation message that is already on screen.
     */
    private static final String noError = null;
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    private final LoginNavigator navigator;
    private final PasswordResetService passwordResetService;
    private final ResourceWrapper resources;
    private final StringValidator emailValidator;
    private final FeedbackFactory feedbackFactory;
    public final ItemListViewModel view;

    public ForgotPasswordViewModel(ItemListViewModel itemListViewModel, StringValidator stringValidator, PasswordResetService passwordResetService, LoginNavigator loginNavigator, ResourceWrapper resourceWrapper, FeedbackFactory feedbackFactory) {
        this.view = itemListViewModel;
        this.emailValidator = stringValidator;
        this.passwordResetService = passwordResetService;
        this.navigator = loginNavigator;
        this.resources = resourceWrapper;
        this.feedbackFactory = feedbackFactory;
        // The screen title is set once, at construction, through the shared item list view model.
        this.view.setTitle(2131822090);
    }

    /**
     * An invalid email sets emailError and sends no request. A valid one clears the error first,
     * so a stale message does not stay visible during the request.
     */
    public final void requestReset() {
        if (this.emailValidator.isValid(this.email.get())) {
            this.emailError.set(noError);
            this.loading.set(true);
            this.passwordResetService.sendPasswordReset(this.email.get()).onDone((DoneCallback) ((DoneCallbacks.Ui<Void>) result -> {
                onResetSucceeded(result);
            })).onFail((FailCallback) ((FailCallbacks.Ui<Void>) error -> {
                showResetMessage(error);
            })).onAlways((AlwaysCallbacks.Listener<Void, Void>) (state, result, error) -> onRequestCompleted(state, result, error));
            return;
        }
        this.emailError.set(this.resources.getString(2131821126));
    }

    /**
     * Runs after either outcome, so loading returns to false whether the reset succeeded or
     * failed.
     */
    private void onRequestCompleted(Promise.State state, Void result, Void error) {
        this.loading.set(false);
    }

    private void showResetMessage(Void error) {
        this.feedbackFactory.showResourceMessage(2131821128, 2131821127);
    }

    private void onResetSucceeded(Void result) {
        // A toast duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.feedbackFactory.activity, 2131821208, 0).show();
        this.navigator.finishLogin();
    }
}
