package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the phone book screen (layout fragment_phonebooks): the list of phone book items.
 */
public abstract class FragmentPhonebookBinding extends ViewDataBinding {

    @Bindable
    protected PhonebookViewModel model;
    public final RecyclerView items;

    protected FragmentPhonebookBinding(DataBindingComponent bindingComponent, View root, RecyclerView items) {
        super(bindingComponent, root, 0);
        this.items = items;
    }

    public abstract void setModel(PhonebookViewModel model);

    public static FragmentPhonebookBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the fragment returns the root.
        return DataBindingUtil.inflate(inflater, 2131493107, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
