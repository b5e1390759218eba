/*
 * Declares a binding whose layout includes a PhonebookHolderBinding plus a LinearLayout container,
 * both driven by one PhonebookHeaderItem. The included binding is registered as contained, so the
 * base class treats it as part of this binding. inflate creates the binding from its layout id
 * without attaching it to root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhonebookContactBinding extends ViewDataBinding {

    @Bindable
    protected PhonebookHeaderItem mItem;
    public final PhonebookHolderBinding phonebookHolder;
    public final LinearLayout container;

    protected PhonebookContactBinding(DataBindingComponent bindingComponent, View root, PhonebookHolderBinding phonebookHolder, LinearLayout container) {
        // Three observable slots for the item's observables watched in
        // PhonebookContactBindingImpl.
        super(bindingComponent, root, 3);
        this.phonebookHolder = phonebookHolder;
        setContainedBinding(this.phonebookHolder);
        this.container = container;
    }

    public abstract void setItem(PhonebookHeaderItem item);

    public static PhonebookContactBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493317, root, false, DataBindingUtil.getDefaultComponent());
    }
}
