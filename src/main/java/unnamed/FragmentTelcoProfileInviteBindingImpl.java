package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of the fragment_telco_profile_invite layout, which LayoutBinderMapper builds for the tag
 * layout/fragment_telco_profile_invite_0: shows the placeholder's observed title and subtitle; a tap on the subtitle
 * runs the placeholder's invitation.
 */
public final class FragmentTelcoProfileInviteBindingImpl extends ProfileBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.subtitle, 2);
    }
    /** Bit 0x1: title changed, 0x2: subtitle changed, 0x4: placeholder set, 0x8: rebind all. */
    private long mDirtyFlags = -1L;

    public FragmentTelcoProfileInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentTelcoProfileInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag that found the root; the root then carries this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setPlaceholderViewModel(TelcoProfileViewModelHolder placeholderViewModel) {
        this.placeholderViewModel = placeholderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelcoProfileViewModelHolder holder = this.placeholderViewModel;
        ObservableField<String> titleField = holder == null ? null : holder.title;
        ObservableField<String> subtitleField = holder == null ? null : holder.subtitle;
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, titleField);
            TextViewBindingAdapter.setText(title, titleField == null ? null : titleField.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, subtitleField);
            TextViewBindingAdapter.setText(subtitle, subtitleField == null ? null : subtitleField.get());
        }
        if ((dirtyFlags & 0xcL) != 0 && holder != null) {
            // The subtitle is the Invite button: its tap shares the invitation.
            subtitle.setOnClickListener(view -> holder.dataSource.execute());
        }
    }
}
