/*
 * Declares the views and the bindable SignUpWithEmailViewModel for an email sign-up form: an
 * included toolbar, a submit button, and email, password and confirm-password inputs with their
 * layouts.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class ProfileFormBindingBase extends ViewDataBinding {
    public final TitleToolbarBinding actionBarBinding;
    public final IndeterminateProgressButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    @Bindable
    protected SignUpWithEmailViewModel viewModel;

    public abstract void setViewModel(SignUpWithEmailViewModel viewModel);

    protected ProfileFormBindingBase(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBarBinding, IndeterminateProgressButton submitButton, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout) {
        // The 11 tells ViewDataBinding how many observable slots a concrete binding may register,
        // with ids 0 to 10.
        super(bindingComponent, root, 11);
        this.actionBarBinding = actionBarBinding;
        // Registering the included toolbar binding makes it a child of this binding, so its rebind
        // requests are routed through this one.
        setContainedBinding(this.actionBarBinding);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
    }
}
