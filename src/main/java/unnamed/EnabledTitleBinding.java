/*
 * Abstract binding for a row with one TextView title taken from an AccountRow view model; the
 * subclass writes the text, and inflate creates an instance not attached to the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EnabledTitleBinding extends ViewDataBinding {

    @Bindable
    protected AccountRow viewModel;
    public final TextView titleView;

    protected EnabledTitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        // No observable slots, so the text changes only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setViewModel(AccountRow viewModel);

    public static EnabledTitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (EnabledTitleBinding) DataBindingUtil.inflate(inflater, 2131493313, root, false, DataBindingUtil.getDefaultComponent());
    }

}
