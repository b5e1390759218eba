/*
 * Dagger members-injection helper that assigns the OAuth sign-up view model to
 * SignUpWithOAuthActivity's viewModel field.
 */
package unnamed;

import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;

public final class SignUpWithOAuthActivityInjector {
  /** Proxies {@link SignUpWithOAuthActivity#viewModel}. */
  public static void injectViewModel(
      SignUpWithOAuthActivity target, SignUpWithOAuthViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
