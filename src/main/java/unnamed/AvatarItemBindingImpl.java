/*
 * Copies an AccountItem into the avatar row. Setters and invalidateAll record changes as values in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those values and pushes the computed state onto the views. Value 1 marks a new view model
 * and value 2 a full refresh, and the views are written only when either is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

public final class AvatarItemBindingImpl extends AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    private final RelativeLayout root;

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots are collected, and the icon is placed at index 5 through viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index order is fixed by mapBindings: 0 root, 1 status icon, 2 title, 3 subtitle, 4
        // spacer, 5 icon; swapping them casts the wrong view.
        super(bindingComponent, view, (View) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.spacer.setTag(null);
        this.statusIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: value 2 alone suffices because every write-out tests mask
            // 3, which covers both a new view model and a full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 8 is handled; other ids return false so the caller knows the variable
        // is not for this layout.
        if (8 == variableId) {
            setViewModel((AccountItem) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(AccountItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so a setter running during the bind raises a
            // fresh value for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountItem viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String title = null;
        int spacerVisibility = View.VISIBLE;
        boolean selected;
        boolean enabled;
        String subtitle;
        int statusIconVisibility;
        if (viewModelDirty != 0L) {
            // A null view model gives null texts and false flags, leaving the row disabled, the
            // status icon INVISIBLE and the spacer VISIBLE.
            if (viewModel != null) {
                title = viewModel.title;
                selected = viewModel.selected;
                enabled = viewModel.enabled;
                subtitle = viewModel.subtitle;
            } else {
                subtitle = null;
                selected = false;
                enabled = false;
            }
            if (viewModelDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            statusIconVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These placeholders are never applied, because the write-out at the end checks the
            // same mask that was zero here.
            subtitle = null;
            statusIconVisibility = 0;
            selected = false;
            enabled = false;
        }
        long spacerDirty = dirtyFlags & 3L;
        if (spacerDirty != 0L) {
            // the spacer is hidden when the item is either selected or enabled
            if (enabled) {
                selected = true;
            }
            if (spacerDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: selected false and enabled true makes selected true above, so the spacer
            // becomes GONE while the status icon stays INVISIBLE.
            if (selected) {
                spacerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.spacer.setVisibility(spacerVisibility);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.root.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Puts the icon's view id into slot 5, where the constructor reads it.
        viewIdMap.put(R.id.iv_avatar, 5);
    }
}
