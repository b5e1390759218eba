package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

/**
 * Holds the views of the 4P login password screen (activity_novum_login_password): the toolbar,
 * the password field with its layout, and the submit button; three observable fields (slots 0, 2 and 3) of
 * LoginPasswordViewModel are watched.
 */
public abstract class PasswordInputBinding extends ViewDataBinding {
  public final TitleToolbarBinding actionBarBinding;
  public final PasswordTextInput passwordInput;
  public final TextInputLayout passwordLayout;
  public final IndeterminateProgressButton submitButton;

  @Bindable
  protected LoginPasswordViewModel viewModel;

  protected PasswordInputBinding(DataBindingComponent bindingComponent, View root,
      TitleToolbarBinding actionBarBinding, PasswordTextInput passwordInput, TextInputLayout passwordLayout,
      IndeterminateProgressButton submitButton) {
    super(bindingComponent, root, 4);
    this.actionBarBinding = actionBarBinding;
    setContainedBinding(this.actionBarBinding);
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(LoginPasswordViewModel viewModel);
}
