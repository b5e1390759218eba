/*
 * Abstract binding for a row with one TextView title whose content comes from a LimitReachedItem
 * view model; inflate creates an instance not attached to the given parent.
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

public abstract class TitleBinding extends ViewDataBinding {

    @Bindable
    protected LimitReachedItem viewModel;
    public final TextView titleView;

    protected TitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        // One observable slot, which the subclass uses to follow the view model's text field.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }

    public abstract void setViewModel(LimitReachedItem viewModel);

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (TitleBinding) DataBindingUtil.inflate(inflater, 2131493311, root, false, DataBindingUtil.getDefaultComponent());
    }

}
