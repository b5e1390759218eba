/*
 * Holds the confirm button, the line label and the bound FooterItem, which a subclass reads and
 * writes when it binds.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView lineLabel;

    @Bindable
    protected FooterItem mLineViewModel;

    protected ActionButtonBaseBinding(DataBindingComponent _bindingComponent, View _root,
            Button confirmButton, TextView lineLabel) {
        // The third argument reserves one observable slot, which the subclass uses for the item's
        // visible flag.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.lineLabel = lineLabel;
    }

}
