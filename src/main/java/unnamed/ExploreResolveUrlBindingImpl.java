/*
 * Drives a resolve-URL screen from an ExploreResolveUrlViewModel. executeBindings reads the
 * model's state LiveData and observes it. It then sets the visibility of the content layout and
 * the progress bar from whether the state equals Idle or Loading. The back button moves the state
 * to Failed and the resolve button calls retry, both through onPositionClick. mDirtyFlags holds
 * three bits: 0x1 for a state change reported through onFieldChange, 0x2 for a new model and 0x4
 * for a full invalidation. Only the 0x4 bit also attaches the click listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.ProgressoBar;

public final class ExploreResolveUrlBindingImpl extends ExploreResolveUrlBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // Listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener resolveClickListener;

    static {
        // Lets mapBindings find the app bar by view id and store it in slot 5.
        sViewsWithIds.put(R.id.explore_resolve_url_appbar, 5);
    }

    public ExploreResolveUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExploreResolveUrlBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5],
                (ImageButton) bindings[1], (LinearLayout) bindings[3],
                (ProgressoBar) bindings[2],
                (ImageButton) bindings[4]);
        // The app bar is not cleared here, since it was found by id.
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.resolveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new PositionClickListener(this, 1);
        // Source ids 1 and 2 are the cases onPositionClick switches on; changing one without the
        // other leaves that button doing nothing.
        this.resolveClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that makes executeBindings attach the click listeners, so
            // invalidateAll must run at least once, as the constructor ensures.
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            // Routing through setViewModel means both entry points mark the same dirty bit and
            // notify in the same way.
            setViewModel((ExploreResolveUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ExploreResolveUrlViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the 0x7 mask re-read the state and re-register its observer for the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(int fieldId) {
        // Only fieldId 0 marks the state dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a state change that arrives
            // during binding sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExploreResolveUrlViewModel viewModel = super.viewModel;
        // viewModel.state == Loading
        boolean viewModelStatusLoading = false;
        // viewModel.state == Idle
        boolean viewModelStatusIdle = false;

        // Any of the three bits recomputes the state, because a new model, a new state value or a
        // full rebind can each change it.
        if ((dirtyFlags & 0x7L) != 0) {
            ExploreResolveUrlViewModel.State viewModelStatus = null;
            LiveData<ExploreResolveUrlViewModel.State> viewModelState = null;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            // Registering even a null LiveData drops the observer of a previous model; LiveData
            // observation itself needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStatus = viewModelState.getValue();
            }
            // Example: a Loading value gives loading true and idle false; a null model, LiveData
            // or value leaves both false.
            if (viewModelStatus != null) {
                viewModelStatusLoading = Intrinsics.areEqual(viewModelStatus, ExploreResolveUrlViewModel.State.Loading.INSTANCE);
                viewModelStatusIdle = Intrinsics.areEqual(viewModelStatus, ExploreResolveUrlViewModel.State.Idle.INSTANCE);
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.resolveButton.setOnClickListener(resolveClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // contentLayout follows the Idle result and progressBar follows the Loading result.
            VisibilityBindingAdapters.setGone(this.contentLayout, viewModelStatusIdle);
            VisibilityBindingAdapters.setGone(this.progressBar, viewModelStatusLoading);
        }
    }

    @Override
    public final void onPositionClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                ExploreResolveUrlViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    // The back button writes Failed into the model's mutableState; without a model
                    // nothing runs.
                    viewModel.mutableState.setValue(ExploreResolveUrlViewModel.State.Failed.INSTANCE);
                }
                break;
            }
            case 2: {
                ExploreResolveUrlViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    // The resolve button delegates to retry; without a model nothing runs.
                    viewModel.retry();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
