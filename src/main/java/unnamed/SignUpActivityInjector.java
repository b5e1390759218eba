/*
 * Dagger members-injection helper that assigns the sign-up view model to SignUpActivity's
 * viewModel field.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;

public final class SignUpActivityInjector {
  /** Proxies {@link SignUpActivity#viewModel}. */
  public static void injectViewModel(SignUpActivity target, NovumSignUpViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
