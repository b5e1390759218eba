/*
 * Declares the abstract binding for a password entry screen. It holds final references to each
 * bound view, the included toolbar binding and the bindable view model that a concrete subclass
 * reads when it rebinds. Subclasses pass the inflated views to the constructor and implement
 * setViewModel to store the model and schedule a rebind.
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
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

/**
 * Base for the password entry layout, with its email field, password field and button row, bound
 * to a NovumSignUpViewModel.
 */
public abstract class PasswordEntryBinding extends ViewDataBinding {

    public final TitleToolbarBinding actionBarBinding;
    public final IndeterminateProgressButton primaryButton;
    public final Button cancelButton;
    public final Button confirmButton;
    public final PasswordTextInput passwordInput;
    public final TextInputLayout passwordLayout;
    public final FlexboxLayout buttonRow;
    public final LinearLayout rootLayout;
    public final TextView messageText;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    @Bindable
    protected NovumSignUpViewModel viewModel;

    protected PasswordEntryBinding(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBarBinding, IndeterminateProgressButton primaryButton, Button cancelButton, Button confirmButton, PasswordTextInput passwordInput, TextInputLayout passwordLayout, FlexboxLayout buttonRow, LinearLayout rootLayout, TextView messageText, TextInputEditText emailEdit, TextInputLayout emailLayout) {
        // The third argument is the number of observable slots the data binding base can track, so
        // a subclass must keep its registration ids below 15.
        super(bindingComponent, root, 15);
        this.actionBarBinding = actionBarBinding;
        // Marking the toolbar binding as contained routes rebinds it requests through this
        // binding.
        setContainedBinding(this.actionBarBinding);
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
    }

    public abstract void setViewModel(NovumSignUpViewModel viewModel);

}
