package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_comms_bar layout, which LayoutBinderMapper builds for the tag
 * layout/fragment_comms_bar_0. The fragment fills the shortcut list itself.
 */
public final class FragmentCommsBarBindingImpl extends FragmentCommsBarBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recycler_view, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentCommsBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentCommsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((CommsShortcutsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CommsShortcutsViewModel viewModel) {
        this.viewModel = viewModel;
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
    }
}
