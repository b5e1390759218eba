/*
 * Base for a form binding that exposes a progress submit button, one text input with its layout
 * and an optional included toolbar binding, plus a bindable SignUpWithOAuthViewModel; subclasses
 * store the model and do the actual binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class BaseFormBinding extends ViewDataBinding {
  // views
  @NonNull
  public final IndeterminateProgressButton submitButton;
  @NonNull
  public final TextInputEditText secondInputField;
  @NonNull
  public final TextInputLayout secondInputLayout;
  @Nullable
  public final TitleToolbarBinding includedBinding;
  // variables
  @Bindable
  protected SignUpWithOAuthViewModel viewModel;
  protected BaseFormBinding(DataBindingComponent bindingComponent, View root, TitleToolbarBinding includedBinding , IndeterminateProgressButton submitButton , TextInputEditText secondInputField , TextInputLayout secondInputLayout ) {
    // The 7 sizes the library's table of observable slots, so a subclass may pass only ids 0 to 6
    // to updateRegistration.
    super(bindingComponent, root, 7);
    this.includedBinding = includedBinding;
    // Links the toolbar binding as a child so its rebind requests are routed through this binding.
    setContainedBinding(this.includedBinding);
    this.submitButton = submitButton;
    this.secondInputField = secondInputField;
    this.secondInputLayout = secondInputLayout;
  }
  public abstract void setViewModel(@Nullable SignUpWithOAuthViewModel viewModel);
}
