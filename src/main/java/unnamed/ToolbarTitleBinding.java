/*
 * Shows a view model's observable title on a Toolbar that is the layout's only view. Dirty bits
 * record why a rebind is needed: 0x1 when the registered title field changes, 0x2 when
 * setViewModel replaces the model, and 0x4 from invalidateAll. executeBindings takes and clears
 * these bits under the lock, then reads viewModel.title, re-registers it in slot 0 and copies its
 * current value into the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class ToolbarTitleBinding extends TitleContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second view argument is null because this layout has no placeholder, and the 1
        // matches the single observable slot used for the title.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[0]
            , null
        );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateModelFlag(fieldId);
        }
        return false;
    }
    /**
     * Returning true for fieldId 0 lets the library schedule a rebind; for example title.set(...)
     * sets bit 0x1, and 0x1 & 0x7 is nonzero, so the next executeBindings updates the toolbar.
     */
    private boolean updateModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives later in this method set
        // fresh bits and get its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringviewModeltitleGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ItemListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel::title
                    viewModelTitle = viewModel.title;
                }
                // Registering on every pass follows a swapped view model to its new title field;
                // with a null model, viewModelTitle stays null and the old registration is
                // dropped.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel::title.get()
                    javaLangStringviewModeltitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null title sets a null toolbar title instead of leaving the old
            // text.
            this.toolbar.setTitle(javaLangStringviewModeltitleGet);
        }
    }

}
