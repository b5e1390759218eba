/*
 * Binds a name/description row to a `TitleDescriptionItem` and forwards taps on the whole row to
 * the item's `onClick`. The item's values are read as plain strings, so nothing is observed. Bit 1
 * marks a new item, bit 2 a full invalidate, and `onFieldChange` always returns false. The texts
 * therefore change only when `setItem` is called again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleDescriptionBindingImpl extends TitleDescriptionBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    @Nullable
    private final View.OnClickListener callback;

    private long mDirtyFlags = -1;

    public TitleDescriptionBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root,
                        3,
                        sIncludes,
                        sViewsWithIds
                ));
    }

    private TitleDescriptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // `bindings[1]` and `bindings[2]` are the two tagged text views. `bindings[0]` is the
        // `ConstraintLayout` root.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        nameView.setTag(null);
        descriptionView.setTag(null);

        setRootTag(root);

        // The listener goes on the root, so the whole row is clickable.
        callback = new PositionClickListener(
                this,
                1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both tested masks (3 and 2), so the first pass sets both texts and
            // attaches the click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 8 is accepted. Any other id returns false.
        if (8 == variableId) {
            setItem((TitleDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable TitleDescriptionItem item) {
        this.item = item;

        synchronized (this) {
            // Bit 1 matches only mask 3, so a new item rewrites both texts but keeps the existing
            // listener.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so bits set during this pass schedule
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // get current item
        TitleDescriptionItem item = this.item;

        // create collectors
        String nameData = null;
        String descriptionData = null;

        // compute data if item is present
        if ((dirtyFlags & 3) != 0) {
            // With a null item both strings stay null, which clears the two views.
            if (item != null) {

                nameData = item.name;
                descriptionData = item.description;
            }
        }

        if ((dirtyFlags & 2) != 0) {
            // bind callback

            rootLayout.setOnClickListener(callback);
        }

        // bind static views
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameData);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionData);
        }

    }

    @Override
    public final void onPositionClick(int position) {
        // handle OnClickListener event

        TitleDescriptionItem item = this.item;

        // `onClick` receives the item itself. Taps before `setItem` are ignored.
        if ((item != null)) {
            item.onClick.invoke(item);
        }
    }
}
