/*
 * Binds a list layout that includes a bindable toolbar layout to the base class views. The
 * constructor maps four bindings, then invalidateAll marks both this binding and the toolbar dirty
 * and schedules a rebind. executeBindings does no view work of its own: it clears the flags and
 * runs the toolbar's pending bindings. setLifecycleOwner and hasPendingBindings likewise forward
 * to the toolbar, while setModel only stores the model, with no observation and no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.recyclerview.fastscroller.FastScrollerView;

public final class FastScrollerBinding extends FastScrollerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bindings in all: the root at index 0, the included toolbar at 1, and the list and
        // fast scroller at 2 and 3, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0) and its binding lands at index 1, where the
        // constructor casts it to TitleToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {1},
            new int[] {2131492895});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.fast_scroller, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FastScrollerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FastScrollerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TitleToolbarBinding) bindings[1]
            , (FastScrollerView) bindings[3]
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too means a full refresh of this screen also rebinds the
        // included layout.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((CountryCodePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(CountryCodePickerViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateModelFlag(fieldId);
        }
        return false;
    }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings inside this pass, so the included layout is refreshed
        // whenever this binding executes.
        executeBindingsOn(actionBar);
    }
}
