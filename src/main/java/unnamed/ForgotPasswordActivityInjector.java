/*
 * Member-injection helper that writes the view model straight into a ForgotPasswordActivity's
 * field, replacing any earlier value.
 */
package unnamed;

import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;

public final class ForgotPasswordActivityInjector {
    public static void injectViewModel(ForgotPasswordActivity forgotPasswordActivity, ForgotPasswordViewModel forgotPasswordViewModel) {
        forgotPasswordActivity.viewModel = forgotPasswordViewModel;
    }
}
