/*
 * Binds a MediaCardViewModel to a layout that has a clickable view and an image. The constructor
 * maps the three views. setVariable stores the model and marks it dirty. The scheduled
 * executeBindings later copies the model's clickable flag and image onto the views. A click on the
 * clickable view reaches onPositionClick, which runs the model's action when both the model and
 * the action are present. mDirtyFlags is shared by these paths and is always read or written under
 * the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ActionItemBindingImpl extends ListHeaderBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this starting value.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // Listeners
    private final View.OnClickListener clickListener;

    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 holds the root
        // layout, slot 1 the image and slot 2 the clickable view.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2],
                (ImageView) bindings[1]);
        // Once the views are mapped, the tags mapBindings used to find them are cleared.
        this.clickableView.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing collapses any earlier bits into the single full-rebind
            // bit, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (8 == variableId) {
            super.mItem = (CardViewModel.MediaCardViewModel) variable;
            synchronized(this) {
                // The bit is set under the lock so it cannot be lost between the read and the
                // clear in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a change that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardViewModel.MediaCardViewModel Item = null;
        // item.clickable
        boolean itemClickable = false;
        // item.image
        ImageViewModel itemImage = null;

        Item = super.mItem;
        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is
        // re-read; a null model leaves false and null to be applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.clickable
                itemClickable = Item.clickable;
                // read item.image
                itemImage = Item.image;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter attaches the listener and then sets clickability from the flag,
            // so with false the listener stays attached but the view does not take clicks.
            ViewBindingAdapter.setClickListener(this.clickableView, clickListener, itemClickable);
            ImageBindingAdapters.setImage(this.image, itemImage);
        }
    }

    @Override
    public final void onPositionClick(int sourceId) {
        // sourceId is ignored because this layout has one listener; nothing happens when the model
        // or its action is null.
        CardViewModel.MediaCardViewModel Item = super.mItem;
        if (Item != null) {
            ActionCommand ItemAction = Item.action;
            if (ItemAction != null) {
                ItemAction.execute();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
