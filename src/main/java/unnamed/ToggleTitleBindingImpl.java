/*
 * Reflects an AddLineItem's enabled flag in a row: enabled hides the spacer and enables the title,
 * otherwise the spacer stays visible and the title is disabled. setViewModel and invalidateAll
 * raise dirty values 1 and 2 under the instance lock and request a rebind. executeBindings takes
 * and clears them and writes both views when either is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleTitleBindingImpl extends ToggleTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    private final RelativeLayout root;

    public ToggleTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root RelativeLayout, 1 title, 2 spacer, as cast in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ToggleTitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        this.spacer.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 lies inside mask 3, so the first bind after construction sets both views.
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
            setViewModel((AddLineItem) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(AddLineItem viewModel) {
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
        AddLineItem viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        int spacerVisibility = View.VISIBLE;
        boolean enabled;
        if (viewModelDirty != 0L) {
            // A null view model counts as not enabled: spacer VISIBLE, title disabled.
            if (viewModel != null) {
                enabled = viewModel.enabled;
            } else {
                enabled = false;
            }
            if (viewModelDirty != 0L) {
                if (enabled) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Example: enabled true gives spacer GONE and setEnabled(true); false keeps the
            // VISIBLE default.
            if (enabled) {
                spacerVisibility = View.GONE;
            }
        } else {
            enabled = false;
        }
        // Both views are written together; there is no separate check per view.
        if ((dirtyFlags & 3L) != 0L) {
            this.spacer.setVisibility(spacerVisibility);
            this.titleView.setEnabled(enabled);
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
