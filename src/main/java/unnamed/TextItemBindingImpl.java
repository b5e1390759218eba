/*
 * Shows a SectionTitleViewModel's text in a TextView that is also the layout root. setVariable
 * stores the model and marks bit 0x1, and the scheduled executeBindings then copies the model's
 * text into the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBindingImpl extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; it replaces the starting value, so the first pass
            // always applies the text.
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
        // Other ids return false, so the caller knows this binding does not hold that variable.
        if (8 == variableId) {
            super.viewModel = (SectionTitleViewModel) variable;
            synchronized(this) {
                // The bit is set under the lock so it cannot fall between the read and the clear
                // in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            // Observers are notified and a bind is scheduled rather than run at once, so several
            // sets before the next frame cost one pass.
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
            // Read and clear happen in one locked step, so a set arriving mid-bind leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SectionTitleViewModel ViewModel = null;
        // viewModel.text
        String ViewModelText = null;

        ViewModel = super.viewModel;
        // Example: flags of 0x1 give 0x1 & 0x3 = 1, so the text is re-read; with a null model,
        // null is applied and the view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read viewModel.text
                ViewModelText = ViewModel.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, ViewModelText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
