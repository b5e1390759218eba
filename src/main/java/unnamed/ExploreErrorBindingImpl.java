/*
 * Binds an ExploreViewModel to the error layout. It attaches the retry click listener and calls
 * VisibilityBindingAdapters.setGone on the container, based on whether the state LiveData holds
 * ExploreViewState.ErrorState.ERROR. setViewModel, invalidateAll and onFieldChange only set bits
 * in mDirtyFlags and request a rebind; executeBindings later consumes those bits. A retry click
 * reaches onPositionClick through PositionClickListener and is forwarded to the view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrefen.explore.explore.ui.viewmodel.ExploreViewModel;
import com.elrefen.messenger.R;

public final class ExploreErrorBindingImpl extends ExploreErrorBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the array that mapBindings returns: tv_error_title to slot 2 and
   * tv_error_subtitle to slot 3. Slots 0 and 1 are found by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_error_title, 2);
    sViewsWithIds.put(R.id.tv_error_subtitle, 3);
  }

  // listeners
  private final View.OnClickListener mCallback1;

  public ExploreErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExploreErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.retryButton.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // The listener is created before invalidateAll, so the first executeBindings, run for flag
    // 0x4, has a non-null listener to attach.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4 rather than ORing it in; 0x4 is also inside the 0x7 mask, so
        // the state is re-read as well.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setViewModel((ExploreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ExploreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateLiveData(fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets flag 0x1 and returns true, so the library schedules a rebind; any other
   * fieldId is ignored.
   */
  private boolean onChangeViewModelStateLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made while binding sets fresh bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExploreViewModel viewModel = mViewModel;
    LiveData<ExploreViewModel.ExploreViewState> viewModelStateLiveData = null;
    boolean viewModelGetValueViewStateError = false;
    ExploreViewModel.ExploreViewState viewModelGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.stateLiveData
          viewModelStateLiveData = (LiveData<ExploreViewModel.ExploreViewState>) viewModel.stateLiveData;
        }
        // Called even when viewModelStateLiveData is null, which drops the observer registered for
        // a previous view model.
        updateLiveDataRegistration(0, viewModelStateLiveData);

        if (viewModelStateLiveData != null) {
          // read viewModel.stateLiveData.getValue()
          viewModelGetValue = viewModelStateLiveData.getValue();
        }

        // A null view model, LiveData or value leaves viewModelGetValueViewStateError false.
        if (viewModelGetValue != null) {
          // compare viewModel.stateLiveData.getValue() with the error state
          viewModelGetValueViewStateError = Intrinsics.areEqual(viewModelGetValue, ExploreViewModel.ExploreViewState.ErrorState.ERROR);
        }
    }
    // After setViewModel the flags are 0x2. Since 0x2 & 0x4 is 0, the listener is not attached
    // again, while 0x2 & 0x7 is non-zero, so the state above is still re-read.
    if ((dirtyFlags & 0x4L) != 0) {
      this.retryButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      VisibilityBindingAdapters.setGone(this.container, viewModelGetValueViewStateError);
    }
  }

  @Override
  public final void onPositionClick(int callbackArg_0) {
    ExploreViewModel viewModel = mViewModel;
    // Clicks before a view model is set do nothing; callbackArg_0 is unused because this binding
    // has one listener.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onRetryClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.stateLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
