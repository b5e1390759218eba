/*
 * Binds a toolbar layout with a placeholder view to the TitleContentBinding fields, keeping an
 * ItemListViewModel that no view reads. The toolbar is the root at index 0, found by its tag, and
 * the placeholder is found by id at index 1. invalidateAll sets a flag and requests a rebind, but
 * executeBindings only clears the flags. Unlike ToolbarTitleBinding, it never sets the toolbar
 * title from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public final class ToolbarPlaceholderBinding extends TitleContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    public ToolbarPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 where ToolbarTitleBinding passes 1, matching the absence of any
        // updateRegistration call here.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (View) bindings[1]
        );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ItemListViewModel ViewModel) {
        // Only stores the model; with no dirty bit and no requestRebind, setting it changes
        // nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
