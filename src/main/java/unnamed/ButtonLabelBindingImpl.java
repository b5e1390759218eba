/*
 * Shows a container with a label and a button only while the paged list view model reports an
 * empty state, and makes the button call refresh on that view model. The label and the view model
 * each have a setter that raises its own dirty value. The empty-state ObservableBoolean is watched
 * in observable slot 0, so its changes also schedule a rebind without a setter call.
 * executeBindings then updates only the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonLabelBindingImpl extends ButtonLabelBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    private final LinearLayout container;
    private final TextView labelView;
    /**
     * Built once in the constructor and attached on the first full bind; clicks arrive in
     * onPositionClick.
     */
    private final View.OnClickListener clickListener;

    public ButtonLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ButtonLabelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[2]);
        mDirtyFlags = -1L;
        this.labelButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so it already exists when the first bind attaches it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 8 lies in both masks 0xd and 0xa, so a full refresh rewrites the container,
            // the label and the click listener.
            mDirtyFlags = 8L;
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
        // Ids 10 and 8 go to setLabel and setViewModel; any other id returns false.
        if (10 == variableId) {
            setLabel((String) variable);
        } else if (8 == variableId) {
            setViewModel((PagedListViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(PagedListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeviewModelEmptyState(fieldId);
    }

    private boolean onFieldChangeviewModelEmptyState(int fieldId) {
        // Only field id 0 marks the empty state dirty; returning true makes the framework schedule
        // a rebind.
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
        ObservableBoolean emptyState = null;
        String label = this.label;
        PagedListViewModel viewModel = this.viewModel;
        // bit 0: empty state, bit 2: view model, bit 3: invalidate all
        long emptyStateDirty = dirtyFlags & 0xdL;
        int containerVisibility = View.VISIBLE;
        if (emptyStateDirty != 0L) {
            if (viewModel != null) {
                emptyState = viewModel.getEmptyState();
            }
            // Moves the listener to the current empty-state observable, or drops it when null, so
            // only the live view model's state triggers rebinds.
            updateRegistration(0, emptyState);
            boolean isEmpty;
            // A missing view model or state counts as not empty, which hides the container.
            if (emptyState != null) {
                isEmpty = emptyState.get();
            } else {
                isEmpty = false;
            }
            if (emptyStateDirty != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: emptyState true leaves the container VISIBLE, false turns it GONE.
            if (!isEmpty) {
                containerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.labelButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // Mask 0xa is the label value 2 plus full refresh 8, so setting only the view model leaves
        // the text untouched.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        PagedListViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        // A click with no view model set does nothing.
        if (viewModelNotNull) {
            viewModel.refresh();
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
}
