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
 * Base binding of the telco profile's moments tab (layout fragment_telco_profile_photos): the retry
 * header included from telco_profile_tab_retry_view and the list of moments.
 */
public abstract class MomentsBinding extends ViewDataBinding {

    @Bindable
    protected MomentListViewModel listViewModel;
    public final ButtonLabelBinding header;
    public final RecyclerView recyclerView;

    protected MomentsBinding(DataBindingComponent bindingComponent, View root, ButtonLabelBinding header,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.header = header;
        setContainedBinding(header);
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(MomentListViewModel listViewModel);

    public static MomentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the fragment returns the root.
        return DataBindingUtil.inflate(inflater, 2131493112, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
