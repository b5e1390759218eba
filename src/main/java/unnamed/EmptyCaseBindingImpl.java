/*
 * Binds an empty-state screen to its view model. Three observable booleans on the model
 * (empty-case visible, retry visible, loading) are passed with the empty-case view, retry view and
 * progress bar to VisibilityBindingAdapters.setGone, and the retry view gets a click listener that
 * leads to the model's retry. Setters and change callbacks only OR bits into a dirty mask;
 * executeBindings later snapshots and clears it under the lock and touches only views whose bits
 * are set. Bits: 1 empty-case flag, 2 toolbar binding, 4 retry flag, 8 loading flag, 16 new view
 * model, 32 full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.ProgressoBar;

public final class EmptyCaseBindingImpl extends AbstractEmptyCaseBinding implements PositionClickListener.PositionClickCallback {

    // includes
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // views with ids
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the toolbar layout, whose binding lands at index 5 of the
        // bindings array.
        INCLUDES.setIncludes(0, new String[] {"action_bar_material_bindable"}, new int[] {5}, new int[] {R.layout.action_bar_material_bindable});
        sViewsWithIds = new SparseIntArray();
        // The retry view is found by its id and stored at index 4.
        sViewsWithIds.put(R.id.retry_view, 4);
    }

    // views
    private final FrameLayout contentContainer;
    private final LinearLayout actionBarContainer;

    // data binding
    private long mDirtyFlags = -1;

    public EmptyCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and returns six slots: 0 action-bar container, 1
        // content container, 2 progress bar, 3 empty-case view, 4 retry view, 5 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private EmptyCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleToolbarBinding) bindings[5]
            , (EmptyCaseView) bindings[3]
            , (ProgressoBar) bindings[2]
            , (View) bindings[4]);

        // Clears the tags that mapBindings used on the tagged views; setRootTag then marks the
        // root with this binding.
        emptyCaseView.setTag(null);
        progressBar.setTag(null);
        actionBarContainer = (LinearLayout) bindings[0];
        actionBarContainer.setTag(null);
        contentContainer = (FrameLayout) bindings[1];
        contentContainer.setTag(null);
        setRootTag(root);

        // Built before invalidateAll, so the first executeBindings, which sees bit 32, can attach
        // it to the retry view.
        retryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 alone is enough, because every mask tested in
            // executeBindings (61, 49, 52, 56 and 32) contains it.
            mDirtyFlags = 32;
        }
        // The toolbar is invalidated too, so a full refresh also reaches its views.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or if the toolbar binding has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves state unchanged.
        if (8 == variableId) {
            setViewModel((EmptyCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EmptyCaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 52 and 56, so all three observables are re-read from the new
            // model, but the retry listener (bit 32) is not attached again.
            mDirtyFlags |= 16;
        }
        // Tells observers of this binding that property 8 changed, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding follows the same lifecycle.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 match the first argument of updateRegistration in executeBindings;
        // id 1 is the toolbar binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyCaseVisible(fieldId);
            case 1 :
                return onChangeActionBarBinding(fieldId);
            case 2 :
                return onChangeViewModelRetryVisible(fieldId);
            case 3 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyCaseVisible(int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a set; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRetryVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask under the lock, so changes that arrive while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyCaseViewModel viewModel = this.viewModel;
        boolean viewModelRetryVisibleGet = false;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelEmptyCaseVisibleGet = false;

        // 61 is 32|16|8|4|1, meaning any reason to read the model. Bit 2 is left out because a
        // toolbar change is handled by executeBindingsOn below.
        if ((dirtyFlags & 61) != 0) {
            ObservableBoolean viewModelEmptyCaseVisibleObservableBoolean = null;
            ObservableBoolean viewModelRetryVisibleObservableBoolean = null;
            ObservableBoolean viewModelIsLoading = null;

            // 49 is 32|16|1. updateRegistration runs even with a null model, so the listener on an
            // old observable is dropped; the flag then stays false.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    viewModelEmptyCaseVisibleObservableBoolean = viewModel.isEmptyCaseVisible;
                    // read viewModel.isEmptyCaseVisible
                }
                updateRegistration(0, viewModelEmptyCaseVisibleObservableBoolean);

                if (viewModelEmptyCaseVisibleObservableBoolean != null) {
                    // read viewModel.isEmptyCaseVisible.get()
                    viewModelEmptyCaseVisibleGet = viewModelEmptyCaseVisibleObservableBoolean.get();
                }
            }
            // 52 is 32|16|4; the retry flag follows the same pattern as local field 2.
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    viewModelRetryVisibleObservableBoolean = viewModel.isRetryVisible;
                    // read viewModel.isRetryVisible
                }
                updateRegistration(2, viewModelRetryVisibleObservableBoolean);

                if (viewModelRetryVisibleObservableBoolean != null) {
                    // read viewModel.isRetryVisible.get()
                    viewModelRetryVisibleGet = viewModelRetryVisibleObservableBoolean.get();
                }
            }
            // 56 is 32|16|8; the loading flag is local field 3.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        // Each view is updated under the same mask used to read its flag. For example, a loading
        // change (bit 8 only) touches just the progress bar.
        if ((dirtyFlags & 49) != 0) {
            VisibilityBindingAdapters.setGone(this.emptyCaseView, viewModelEmptyCaseVisibleGet);
        }
        if ((dirtyFlags & 56) != 0) {
            VisibilityBindingAdapters.setGone(this.progressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 52) != 0) {
            VisibilityBindingAdapters.setGone(this.retryView, viewModelRetryVisibleGet);
        }
        // The listener is set only on a full refresh (bit 32), which the constructor triggers, not
        // on every pass.
        if ((dirtyFlags & 32) != 0) {
            this.retryView.setOnClickListener(retryClickListener);
        }
        // Runs the toolbar's pending bindings last, whether or not bit 2 was set.
        executeBindingsOn(actionBarBinding);
    }

    /**
     * Built in the constructor with this binding as its callback and 1 as its second argument.
     */
    private final View.OnClickListener retryClickListener;

    @Override
    public void onPositionClick(int position) {
        // Reads the field once into a local, so the null check and the call see the same model.
        // The position argument is ignored, and a null model makes the click do nothing.
        EmptyCaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.retry();
        }
    }
}
