/*
 * Binds a TooltipViewModel's observable text into the title of a row built on RelativeRowBinding.
 * The text field is watched in observable slot 0, so a new value raises dirty value 1 and
 * schedules a rebind, while setViewModel raises 2 and invalidateAll sets 4. executeBindings takes
 * and clears the values, re-registers the listener on the current text field, and sets the title
 * when any of the three is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

public final class TooltipBaseBindingImpl extends RelativeRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    public TooltipBaseBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 content RelativeLayout, 1 title, 2 the view placed through viewIdMap; the
        // next constructor hands them to the superclass in its order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private TooltipBaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (RelativeLayout) bindings[0], (View) bindings[2]);
        mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only id 8 is handled; other ids return false.
        if (8 == variableId) {
            setViewModel((TooltipViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(TooltipViewModel viewModel) {
        // mViewModel is stored before the flag is raised, so the rebind reads the new model.
        this.mViewModel = viewModel;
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
        TooltipViewModel viewModel = this.mViewModel;
        String text = null;
        // bit 0: observed text field, bit 1: view model, bit 2: invalidate all
        long textDirty = dirtyFlags & 7L;
        if (textDirty != 0L) {
            ObservableField<String> viewModelText;
            if (viewModel != null) {
                viewModelText = viewModel.text;
            } else {
                viewModelText = null;
            }
            // Moves the listener to the current text field, or drops it when the view model or
            // field is null, so an old model's text no longer triggers rebinds.
            updateRegistration(0, viewModelText);
            // A null view model or text field clears the title.
            if (viewModelText != null) {
                text = viewModelText.get();
            }
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Puts the tooltip base view into slot 2, where the constructor reads it.
        viewIdMap.put(R.id.tooltip_base_view, 2);
    }
}
