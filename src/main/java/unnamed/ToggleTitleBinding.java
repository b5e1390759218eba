/*
 * Abstract binding for a row with a spacer view and a TextView title, both driven by an
 * AddLineItem view model; inflate creates an instance not attached to the given parent.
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

public abstract class ToggleTitleBinding extends ViewDataBinding {

    @Bindable
    protected AddLineItem viewModel;
    public final View spacer;
    public final TextView titleView;

    protected ToggleTitleBinding(DataBindingComponent bindingComponent, View root, View spacer, TextView titleView) {
        // No observable slots; the row updates only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.spacer = spacer;
        this.titleView = titleView;
    }

    public abstract void setViewModel(AddLineItem viewModel);

    public static ToggleTitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ToggleTitleBinding) DataBindingUtil.inflate(inflater, 2131493312, root, false, DataBindingUtil.getDefaultComponent());
    }

}
