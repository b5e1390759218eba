/*
 * Declares the thirteen views and the two bindable models of a login form layout whose root is a
 * ScrollView. LoginBindingImpl maps the views and implements both setters: LoginViewModel drives
 * the input texts, the enabled and progress states and most taps, while StartFormViewModel only
 * handles the back button. bind attaches the binding to a view already inflated from this layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class LoginBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button primaryButton;

  public final TextView forgotText;

  public final Button secondaryButton;

  public final ImageView headerLogo;

  public final IndeterminateProgressButton loginButton;

  public final PasswordTextInput passwordInput;

  public final TextInputLayout passwordLayout;

  public final FlexboxLayout socialPanel;

  public final LinearLayout socialPanelSeparator;

  public final ScrollView scrollView;

  public final TextInputEditText usernameInput;

  public final TextInputLayout usernameLayout;

  /**
   * Receives only the back-button tap; no view value is read from it.
   */
  @Bindable
  protected StartFormViewModel viewModel;
  /**
   * Source of both input texts, the enabled state, the progress state and the four taps other than
   * back.
   */
  @Bindable
  protected LoginViewModel loginFormViewModel;

  protected LoginBinding(DataBindingComponent _bindingComponent, View _root, Button backButton,
      Button primaryButton, TextView forgotText, Button secondaryButton, ImageView headerLogo,
      IndeterminateProgressButton loginButton, PasswordTextInput passwordInput,
      TextInputLayout passwordLayout, FlexboxLayout socialPanel, LinearLayout socialPanelSeparator,
      ScrollView scrollView, TextInputEditText usernameInput, TextInputLayout usernameLayout) {
    // The 4 is the number of observable fields watched: loginInProgress, username, formEnabled and
    // password, registered under local ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.forgotText = forgotText;
    this.secondaryButton = secondaryButton;
    this.headerLogo = headerLogo;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.socialPanel = socialPanel;
    this.socialPanelSeparator = socialPanelSeparator;
    this.scrollView = scrollView;
    this.usernameInput = usernameInput;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Binds an existing view rather than inflating one; the view must come from the layout with this
   * resource id.
   */
  @NonNull
  public static LoginBinding bind(View view) {
    // 2131492926 is the layout resource id of this binding
    return (LoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131492926);
  }

  public abstract void setLoginFormViewModel(@Nullable LoginViewModel loginFormViewModel);

  public abstract void setViewModel(@Nullable StartFormViewModel viewModel);
}
