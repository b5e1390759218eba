/*
 * Member-injection helpers for StartActivity. Each static method writes one dependency straight
 * into the matching activity field, and those fields stay unset until the methods run.
 */
package unnamed;

import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class StartActivityInjector {
    public static void injectLoginForm(StartActivity startActivity, StartFormViewModel startFormViewModel) {
        startActivity.loginForm = startFormViewModel;
    }

    /**
     * registrationForm receives the StartScreenViewModel, which also holds the slide list.
     */
    public static void injectRegistrationForm(StartActivity startActivity, StartScreenViewModel startScreenViewModel) {
        startActivity.registrationForm = startScreenViewModel;
    }

    public static void injectLoginViewModel(StartActivity startActivity, LoginViewModel loginViewModel) {
        startActivity.loginViewModel = loginViewModel;
    }

    public static void injectKeyboardDetector(StartActivity startActivity, SoftKeyboardDetector softKeyboardDetector) {
        startActivity.keyboardDetector = softKeyboardDetector;
    }

    /**
     * The task runner is assigned to jobExecutor, in the same way as in the Google login injector.
     */
    public static void injectDependency(StartActivity startActivity, TaskRunner jobExecutor) {
        startActivity.jobExecutor = jobExecutor;
    }

    public static void injectFeedbackProvider(StartActivity startActivity, FeedbackProvider feedbackProvider) {
        startActivity.feedbackProvider = feedbackProvider;
    }
}
