/*
 * Declares the views and the bindable SignUpViewModel of the sign-up form: an included toolbar,
 * submit, back and next buttons, username and password inputs, terms and privacy texts, and a
 * social panel with its separator. SignUpBindingImpl fills these fields from its mapped views and
 * updates them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class SignUpBindingBase extends ViewDataBinding {
    public final TitleToolbarBinding actionBarBinding;
    public final IndeterminateProgressButton submitButton;
    public final Button backButton;
    public final Button nextButton;
    public final PasswordTextInput passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView privacyPolicyText;
    public final FlexboxLayout socialPanel;
    public final LinearLayout socialPanelSeparator;
    public final TextView termsOfUseText;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;
    @Bindable
    protected SignUpViewModel viewModel;

    public abstract void setViewModel(SignUpViewModel viewModel);

    protected SignUpBindingBase(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBarBinding, IndeterminateProgressButton submitButton, Button backButton, Button nextButton, PasswordTextInput passwordInput, TextInputLayout passwordLayout, TextView privacyPolicyText, FlexboxLayout socialPanel, LinearLayout socialPanelSeparator, TextView termsOfUseText, TextInputEditText usernameInput, TextInputLayout usernameLayout) {
        // Reserves six observable slots; SignUpBindingImpl registers its view model observables
        // under ids 0 to 5.
        super(bindingComponent, root, 6);
        this.actionBarBinding = actionBarBinding;
        // Makes the included toolbar binding a child of this one, so its rebind requests go
        // through this binding and SignUpBindingImpl can run it with executeBindingsOn.
        setContainedBinding(this.actionBarBinding);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.privacyPolicyText = privacyPolicyText;
        this.socialPanel = socialPanel;
        this.socialPanelSeparator = socialPanelSeparator;
        this.termsOfUseText = termsOfUseText;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }
}
