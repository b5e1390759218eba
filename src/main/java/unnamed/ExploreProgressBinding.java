/*
 * Binds an ExploreViewModel to a single container layout and sets its visibility from the model's
 * state LiveData. Setting the model marks bit 1, and invalidateAll marks bit 2. A LiveData change
 * reaches onFieldChange, which marks bit 0 and lets the library schedule a rebind. executeBindings
 * then registers the current LiveData in local slot 0, reads its value, and passes whether it
 * equals LOADING to VisibilityBindingAdapters.setGone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrefen.explore.explore.ui.viewmodel.ExploreViewModel;

public final class ExploreProgressBinding extends ExploreFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // Bit 0: view state changed, bit 1: view model changed, bit 2: full rebind.
    private long dirtyFlags;

    public ExploreProgressBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, includes, viewIds));
    }

    private ExploreProgressBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (LinearLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((ExploreViewModel) variable);
        return true;
    }

    public void setViewModel(ExploreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered in executeBindings; returning true
        // lets the library request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelLiveDataChanged(fieldId);
    }

    private boolean onViewModelLiveDataChanged(int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlagsOutput;
        ExploreViewModel viewModel;
        synchronized (this) {
            dirtyFlagsOutput = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        boolean isLoadingFlag = false;
        ExploreViewModel.ExploreViewState viewStateValue = null;

        // Mask 7 covers all three bits, so any pending change reloads the state. With a null model
        // the LiveData is null, and passing null to updateLiveDataRegistration drops the earlier
        // observer.
        if ((dirtyFlagsOutput & 7L) != 0) {
            LiveData<ExploreViewModel.ExploreViewState> viewState = viewModel != null ? (LiveData) viewModel.stateLiveData : null;
            updateLiveDataRegistration(0, viewState);
            viewStateValue = viewState != null ? viewState.getValue() : null;
        }

        if ((dirtyFlagsOutput & 7L) != 0 && viewStateValue != null) {
            // Intrinsics.areEqual is a null-safe equals; the flag stays false whenever the state
            // value is null.
            isLoadingFlag = Intrinsics.areEqual(viewStateValue, ExploreViewModel.ExploreViewState.LoadState.LOADING);
        }
        if ((dirtyFlagsOutput & 7L) != 0) {
            // This runs on every dirty pass, so a null model or a null state value passes false.
            VisibilityBindingAdapters.setGone(this.containerLayout, isLoadingFlag);
        }
    }
}
