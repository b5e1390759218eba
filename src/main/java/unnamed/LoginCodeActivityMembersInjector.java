/*
 * Dagger helper that sets LoginCodeActivity's viewModel field directly to the given
 * CodeVerificationViewModel.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;

public final class LoginCodeActivityMembersInjector {

  public static void injectMembers(LoginCodeActivity instance, CodeVerificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
