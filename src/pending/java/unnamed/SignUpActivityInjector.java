package unnamed;

import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;

public final class SignUpActivityInjector {
  /** Proxies {@link SignUpActivity#viewModel}. */
  public static void injectViewModel(SignUpActivity target, SignUpViewModel viewModel) {
    // Writes the activity field directly, so that field must stay visible outside the activity.
    target.viewModel = viewModel;
  }
}
