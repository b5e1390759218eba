package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

/**
 * The fingerprint dialog of the secure session (layout fingerprint_dialog, PinDialogFragment): the
 * item's title, subtitle and description texts, its fingerprint error (text, colour, shown or
 * not), the icon enabled while fingerprint is on, and the action that continues without it.
 * Slots 0 to 6 observe the item's seven fields; bit 0x80 is a new item, 0x100 a full rebind.
 */
public final class FingerprintDialogBindingImpl extends ProfileHeaderBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerprint_title, 1);
        sViewsWithIds.put(R.id.fingerprint_subtitle, 2);
        sViewsWithIds.put(R.id.fingerprint_description, 3);
        sViewsWithIds.put(R.id.fingerprint_icon, 4);
        sViewsWithIds.put(R.id.fingerprint_error, 5);
        sViewsWithIds.put(R.id.fingerprint_action, 6);
    }

    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FingerprintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FingerprintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setItem((FingerprintViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable FingerprintViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each field notifies with id 0 on set; its slot number is its dirty bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FingerprintViewModel item = this.item;
        // A new item or a full rebind rereads every slot; otherwise only the changed ones.
        long all = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x1L) != 0 || all != 0) {
            ObservableField<String> field = item != null ? item.title : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.titleView, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x2L) != 0 || all != 0) {
            ObservableField<String> field = item != null ? item.subtitle : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.subtitleView, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0 || all != 0) {
            ObservableField<String> field = item != null ? item.errorMessage : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.detailView, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0 || all != 0) {
            ObservableField<String> field = item != null ? item.fingerprintError : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.timeView, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0 || all != 0) {
            ObservableInt color = item != null ? item.fingerprintErrorColor : null;
            updateRegistration(4, color);
            // Colour 0 is "not set yet": the view keeps its own colour.
            if (color != null && color.get() != 0) {
                this.timeView.setTextColor(color.get());
            }
        }
        if ((dirtyFlags & 0x20L) != 0 || all != 0) {
            ObservableBoolean visible = item != null ? item.fingerprintErrorVisible : null;
            updateRegistration(5, visible);
            VisibilityBindingAdapters.setGone(this.timeView, visible != null && visible.get());
        }
        if ((dirtyFlags & 0x40L) != 0 || all != 0) {
            ObservableBoolean enabled = item != null ? item.fingerprintEnabled : null;
            updateRegistration(6, enabled);
            this.avatarView.setEnabled(enabled != null && enabled.get());
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.badgeView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int callbackId) {
        FingerprintViewModel item = this.item;
        // With no item the tap is ignored.
        if (item != null) {
            item.onContinue();
        }
    }
}
