/*
 * Concrete binding for the button row. It finds the root, a button and the icon in the inflated
 * view, attaches one click listener to the button, and runs the item's action on click.
 * setVariable only records the item and marks bit 0, which executeBindings never reads. Only a
 * full rebind (bit 1) does work, attaching the listener. The item is therefore read at click time
 * in onPositionClick and is never pushed into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ButtonItemBindingImpl extends ButtonItemBinding implements PositionClickListener.PositionClickCallback {
    private final Button button;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private static final SparseIntArray viewIds;
    private static final ViewDataBinding.IncludedLayouts includes;

    public ButtonItemBindingImpl(DataBindingComponent component, View view) {
        // Three bound views: entries 0 and 1 come from views tagged in the layout, and entry 2 is
        // found by R.id.image through viewIds.
        this(component, view, mapBindings(component, view, 3, includes, viewIds));
    }

    private ButtonItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (LinearLayout)objects[0], (ImageView)objects[2]);
        // invalidateAll overwrites this at once and leaves only bit 1, so the first pass attaches
        // the listener.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.button = (Button)objects[1];
        this.button.setTag(null);
        this.setRootTag(view);
        // The listener is created before invalidateAll, so the first binding pass has a listener
        // to attach; this binding is its callback.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; any other id returns false, reporting the variable as
        // unknown to this binding.
        if (8 == variableId) {
            this.item = (UpdateAppEmptyCaseViewModel)variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setVariable that arrives during a
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }

    }

    /**
     * The position argument is ignored; a null item or a null action makes the click do nothing.
     */
    public void onPositionClick(int position) {
        boolean cond = false;
        UpdateAppEmptyCaseViewModel item = this.item;

        if (item != null) {
            cond = true;
        }

        if (cond) {
            ActionCommand action = item.action;
            boolean cond2 = false;
            if (action != null) {
                cond2 = true;
            }

            if (cond2) {
                action.execute();
            }
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 2);
    }
}
