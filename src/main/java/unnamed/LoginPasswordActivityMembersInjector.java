/*
 * Dagger helper that sets LoginPasswordActivity's viewModel field directly to the given
 * LoginPasswordViewModel.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;

public final class LoginPasswordActivityMembersInjector {

  public static void injectMembers(LoginPasswordActivity instance, LoginPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
