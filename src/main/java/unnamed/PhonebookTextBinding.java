/*
 * Declares a binding for a layout with one title TextView and no variables; inflate creates it
 * from its layout id without attaching it to root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhonebookTextBinding extends ViewDataBinding {

    public final TextView titleView;

    protected PhonebookTextBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        // Zero observable slots: nothing in this layout is data-driven.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public static PhonebookTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493319, root, false, DataBindingUtil.getDefaultComponent());
    }
}
