/*
 * Dagger members-injection helper that assigns the email sign-up view model to
 * SignUpWithEmailActivity's viewModel field.
 */
package unnamed;

import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;

public final class SignUpWithEmailActivityInjector {
  /** Proxies {@link SignUpWithEmailActivity#viewModel}. */
  public static void injectViewModel(
      SignUpWithEmailActivity target, SignUpWithEmailViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
