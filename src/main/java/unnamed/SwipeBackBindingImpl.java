/*
 * Maps a swipe-back layout onto its parent's fields: a relative-layout root holding a shadow, a
 * swipe container and an animation view, all found by id. No data is bound. The dirty mask holds
 * one refresh bit that invalidateAll sets and executeBindings clears, so hasPendingBindings
 * reports true only between those two calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.elrefen.messenger.R;

public final class SwipeBackBindingImpl extends AbstractSwipeBackBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.swipe_back, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
    }

    // data binding
    private long mDirtyFlags = -1;

    public SwipeBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 shadow, 2 swipe container, 3 animation view. The constructor
        // passes them to the parent in its parameter order, not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private SwipeBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            , (SwipeBackLayout) bindings[2]);

        // Only the root's tag is cleared; setRootTag then attaches this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; with nothing observed, onFieldChange below
        // likewise reports no change.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
