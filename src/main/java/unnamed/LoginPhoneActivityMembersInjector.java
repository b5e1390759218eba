/*
 * Dagger helper that sets LoginPhoneActivity's viewModel field directly to the given
 * LoginPhoneViewModel.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;

public final class LoginPhoneActivityMembersInjector {

  public static void injectMembers(LoginPhoneActivity instance, LoginPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
