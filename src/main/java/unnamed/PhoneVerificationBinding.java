/*
 * Declares the abstract binding for the phone number screen. It holds final references to its
 * views, the included toolbar binding and the bindable LoginPhoneViewModel, and a concrete
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class PhoneVerificationBinding extends ViewDataBinding {

    public final TitleToolbarBinding actionBarBinding;
    public final TextView countryCodeText;
    public final TextInputLayout countryCodeLayout;
    public final TextInputEditText phoneNumberEdit;
    public final TextInputLayout phoneNumberLayout;
    public final IndeterminateProgressButton submitButton;
    public final TextView tocMessage;
    @Bindable
    protected LoginPhoneViewModel viewModel;

    protected PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBarBinding, TextView countryCodeText, TextInputLayout countryCodeLayout, TextInputEditText phoneNumberEdit, TextInputLayout phoneNumberLayout, IndeterminateProgressButton submitButton, TextView tocMessage) {
        // Reserves 8 observable slots, which the subclass uses as registration ids 0 to 7.
        super(bindingComponent, root, 8);
        this.actionBarBinding = actionBarBinding;
        // Marks the toolbar binding as contained, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.actionBarBinding);
        this.countryCodeText = countryCodeText;
        this.countryCodeLayout = countryCodeLayout;
        this.phoneNumberEdit = phoneNumberEdit;
        this.phoneNumberLayout = phoneNumberLayout;
        this.submitButton = submitButton;
        this.tocMessage = tocMessage;
    }

    public abstract void setViewModel(LoginPhoneViewModel viewModel);

}
