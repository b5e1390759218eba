/*
 * Concrete binding for the error layout: it finds the message and error code views by index,
 * passes them to the base class and has no bound variables. Its dirty flags only track whether a
 * full rebind was requested, and a rebind just clears them without touching any view.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public final class ErrorBinding extends unnamed.BaseErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray SPARSE_IDS = new android.util.SparseIntArray();
    static {
        // Views that have no binding expressions are found by id: message lands in slot 1 and
        // errorCode in slot 2, while slot 0 holds the root layout.
        SPARSE_IDS.put(R.id.message, 1);
        SPARSE_IDS.put(R.id.errorCode, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots are enough for the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_IDS));
    }
    private ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The generated layout tag is cleared once the views are mapped, and setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable can be dirty; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
}
