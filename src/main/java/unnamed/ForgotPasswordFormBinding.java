/*
 * Holds the views of a password-reset form: a toolbar sub-binding, a progress button, a subtitle,
 * and an email field with its wrapping layout. It also holds the bindable `viewModel` slot. The
 * constructor stores each view and registers the toolbar binding as contained, so that binding is
 * tied to this one. `setViewModel` is abstract and left to the implementation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class ForgotPasswordFormBinding extends ViewDataBinding {

    @NonNull
    public final TitleToolbarBinding includedBinding;
    @NonNull
    public final IndeterminateProgressButton progressButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;

    @Bindable
    protected ForgotPasswordViewModel viewModel;

    protected ForgotPasswordFormBinding(DataBindingComponent _bindingComponent,
            View _root,
            TitleToolbarBinding includedBinding,
            IndeterminateProgressButton progressButton,
            TextView subtitleView,
            TextInputEditText emailInput,
            TextInputLayout emailLayout) {
        // The base binding reserves 4 observable slots. This matches local field ids 0 to 3, which
        // the implementation's `onFieldChange` dispatches on.
        super(_bindingComponent, _root, 4);

        this.includedBinding = includedBinding;
        // Marking the toolbar binding as contained makes its rebind requests go through this
        // binding. A nested binding left unregistered would schedule its own passes separately.
        setContainedBinding(this.includedBinding);
        this.progressButton = progressButton;
        this.subtitleView = subtitleView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;

    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
