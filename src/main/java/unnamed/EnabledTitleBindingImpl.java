/*
 * Writes the label of an AccountRow into the title TextView. setViewModel and invalidateAll raise
 * dirty values 1 and 2 under the instance lock and request a rebind. executeBindings takes and
 * clears them and sets the text when either is present. The label is read once per bind, so later
 * edits to the row appear only after another setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EnabledTitleBindingImpl extends EnabledTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    public EnabledTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One binding slot; its only entry, index 0, becomes titleView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    private EnabledTitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[0]);
        mDirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 lies inside mask 3, so the first bind after construction sets the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            setViewModel((AccountRow) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(AccountRow viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = null;
        AccountRow viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        // A null view model leaves label null, which clears the title.
        if (viewModelDirty != 0L && viewModel != null) {
            label = viewModel.label;
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
