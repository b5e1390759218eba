/*
 * Keeps avatarView in step with the bound item's observable drawable and turns clicks on it into a
 * showProfile call on the handler. Setters and observable callbacks only set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views they cover. The click listener is attached on a full rebind and reads
 * mHandler and mItem at click time, so setter calls need no rebind for clicks to see new values.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class AvatarBindingImpl extends AvatarBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 is the item's drawable observable changed, 0x2 handler set, 0x4 item set, 0x8 full
     * rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 bound view from the inflated tree; the image is the root itself,
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[0]
        );
        this.avatarView.setTag(null);
        setRootTag(root);
        // Built once with this binding as its callback, so executeBindings reattaches the same
        // instance.
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every branch in executeBindings
            // tests 0x8.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 5: {
                setAvatarHandler((MomentListViewModel) variable);
                break;
            }
            case 8: {
                setAvatarItem((ChatMessageItem) variable);
                break;
            }
        }
        return variableSet;
    }

    @Override
    public final void setAvatarHandler(MomentListViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x2 lies outside the 0xd view mask, so a handler change alone updates no view and
            // only takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setAvatarItem(ChatMessageItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDrawableChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onDrawableChanged(int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class a rebind is due; any other property id of the
            // observable is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawableGet = null;
        ChatMessageItem item = mItem;
        ObservableField<Drawable> drawable = null;

        // 0xd is 0x1|0x4|0x8. For example, setAvatarItem sets 0x4, and 0x4 & 0xd is not 0, so the
        // drawable observable is re-read and re-registered; setAvatarHandler's 0x2 gives 0 and
        // skips this.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.drawable
                drawable = item.avatarDrawable;
            }
            // Moves the slot-0 listener to the current item's observable, or drops it when that is
            // null, so later set() calls arrive in onFieldChange as local id 0.
            updateRegistration(0, drawable);


            if (drawable != null) {
                // read item.drawable.get()
                drawableGet = drawable.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or observable passes a null drawable, clearing the image.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, drawableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        MomentListViewModel handler = mHandler;
        ChatMessageItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // A click before both handler and item are set is ignored.
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                handler.showProfile(item.id);
            }
        }
    }
}
