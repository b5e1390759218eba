/*
 * Shows a LimitReachedItem's observable text in the title and uses its enabled flag to enable or
 * disable the title. The text field is registered in observable slot 0, so a new value there
 * raises a dirty value and schedules a rebind without a new view model. executeBindings rereads
 * the text on any change, but rereads enabled only when the view model was replaced or everything
 * was invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBindingImpl extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[0]);
        mDirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 lies in both mask 7 and mask 6, so a full refresh rewrites the text and the
            // enabled state.
            mDirtyFlags = 4L;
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
        if (8 == variableId) {
            setViewModel((LimitReachedItem) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(LimitReachedItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeviewModelText(fieldId);
    }

    private boolean onFieldChangeviewModelText(int fieldId) {
        // Only field id 0 marks the text dirty; returning true makes the framework schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LimitReachedItem viewModel = this.viewModel;
        // bit 0: observed text field, bit 1: view model, bit 2: invalidate all
        long textDirty = dirtyFlags & 7L;
        boolean enabled = false;
        String text = null;
        if (textDirty != 0L) {
            ObservableField<String> viewModelText;
            if (viewModel != null) {
                viewModelText = viewModel.text;
            } else {
                viewModelText = null;
            }
            // Moves the listener to the current text field, or drops it when the view model or
            // field is null.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                text = viewModelText.get();
            }
            // If only the text changed (flags 1), mask 6 is zero, so enabled is not reread and
            // setEnabled below is skipped, keeping the title's current state.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                enabled = viewModel.enabled;
            }
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        // A set view model that is null disables the title and clears its text.
        if ((dirtyFlags & 6L) != 0L) {
            this.titleView.setEnabled(enabled);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
