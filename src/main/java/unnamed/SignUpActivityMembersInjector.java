/*
 * Dagger helper that assigns the NovumSignUpViewModel to SignUpActivity's viewModel field.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;

public final class SignUpActivityMembersInjector {

  public static void injectMembers(SignUpActivity instance, NovumSignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
