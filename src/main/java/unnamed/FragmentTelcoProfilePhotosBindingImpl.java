package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_telco_profile_photos layout, which LayoutBinderMapper builds for the tag
 * layout/fragment_telco_profile_photos_0. The fragment sets the header's label and view model and
 * fills the list itself.
 */
public final class FragmentTelcoProfilePhotosBindingImpl extends MomentsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts.setIncludes(0, new String[] {"telco_profile_tab_retry_view"}, new int[] {1},
                new int[] {2131493290});
        viewIdMap.put(R.id.recycler_view, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentTelcoProfilePhotosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentTelcoProfilePhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ButtonLabelBinding) bindings[1], (RecyclerView) bindings[2]);
        // Clears the tag that found the root; the root then carries this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setListViewModel(MomentListViewModel listViewModel) {
        this.listViewModel = listViewModel;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
