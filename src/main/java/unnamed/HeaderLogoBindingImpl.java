/*
 * Maps a header layout, a frame root holding a logo image, onto its parent's fields and binds no
 * data. The dirty mask holds a single refresh bit. invalidateAll sets it and executeBindings
 * clears it, and the bit only serves hasPendingBindings. setVariable accepts any id, and field
 * changes are ignored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public final class HeaderLogoBindingImpl extends AbstractHeaderLogoBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_logo, 1);
    }

    // data binding
    private long mDirtyFlags = -1;

    public HeaderLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame, 1 the logo image found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private HeaderLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[1]);

        // Only the root frame's tag is cleared; the logo is mapped by id.
        container.setTag(null);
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
