/*
 * Binds a layout whose subtitle view is located by id. The DescriptionItem it receives is stored
 * but never read, so executeBindings only clears the pending flags. No observables are registered,
 * and field-change callbacks are ignored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LineSelectorDescriptionBinding extends DescriptionBaseBinding {
    
    /**
     * Only bit 0x2 (full rebind) is ever set. The starting -1 is replaced by it in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray viewIds;
    
    static {
        includedLayouts = null;
        // The subtitle has no binding tag, so it is found by its id and placed in slot 1.
        viewIds = new SparseIntArray();
        viewIds.put(com.elrefen.messenger.R.id.line_selector_description, 1);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    public LineSelectorDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, 
                includedLayouts, viewIds));
    }
    
    private LineSelectorDescriptionBinding(DataBindingComponent bindingComponent, 
            View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[1]
        );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Stores the item for variable id 8 only. No dirty bit is set and no rebind is requested,
        // because no view reads the item.
        if (8 == variableId) {
            this.mDescriptionViewModel = (DescriptionItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which lets hasPendingBindings report false
            // afterward.
            mDirtyFlags = 0;
        }
    }
}
