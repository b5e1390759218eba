package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_phonebooks layout, which LayoutBinderMapper builds for the tag
 * layout/fragment_phonebooks_0. The fragment fills the list itself, so the model binds no view.
 */
public final class FragmentPhonebooksBindingImpl extends FragmentPhonebookBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.items, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentPhonebooksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentPhonebooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (9 == variableId) {
            setModel((PhonebookViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(PhonebookViewModel model) {
        this.model = model;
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
