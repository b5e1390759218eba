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
 * Base binding of the comms bar (layout fragment_comms_bar): the row of shortcuts.
 */
public abstract class FragmentCommsBarBinding extends ViewDataBinding {

    @Bindable
    protected CommsShortcutsViewModel viewModel;
    public final RecyclerView recyclerView;

    protected FragmentCommsBarBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CommsShortcutsViewModel viewModel);

    public static FragmentCommsBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the fragment returns the root.
        return DataBindingUtil.inflate(inflater, 2131493096, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
