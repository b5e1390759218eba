/*
 * Binds a settings list screen with a title, an action button and a progress bar to a
 * SettingsViewModel, and hides or shows them from the model's loading and hasError observables.
 * Property changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of the bits, re-reads only the observables those bits cover and touches
 * only the affected views. Pressing the action button clears hasError, sets loading and asks the
 * model to load settings again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.ProgressoBar;

public final class ProgressItemsBinding
  extends SettingsListBinding
  implements PositionClickListener.PositionClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that have no binding expression to their index in the mapBindings array;
   * here only the list at index 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 loading changed, 2 hasError changed, 4 view model replaced, 8 rebind everything; every
   * access holds the binding's lock.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  private final ProgressoBar mboundView1;
  private final View.OnClickListener callback298;
  
  static
  {
    sViewsWithIds.put(R.id.items, 4);
  }
  
  public ProgressItemsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings walks the inflated tree into a 5-slot array: 0 root, 1 progress bar, 2 title, 3
    // action button, 4 the RecyclerView.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private ProgressItemsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[4], (ImageButton)paramArrayOfObject[3]);
    // Once mapBindings has found the views their layout tags are no longer needed, so they are
    // cleared; setRootTag then links the root view to this binding.
    this.titleText.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ProgressoBar)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(paramView);
    this.callback298 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning rather than OR-ing is enough, because bit 8 is inside every mask in
      // executeBindings, so the next pass does all reads and view updates.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean handled;
    if (8 == paramInt)
    {
      setViewModel((SettingsViewModel)paramObject);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setViewModel(SettingsViewModel paramSettingsViewModel)
  {
    this.viewModel = paramSettingsViewModel;
    synchronized (this)
    {
      // Bit 4 makes the next pass re-read both observables and register their listeners on the new
      // model, but it does not reattach the click listener.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the registration slot (0 loading, 1 hasError) and paramInt2 the changed
    // property id; a true result makes ViewDataBinding schedule a rebind.
    switch (paramInt1)
    {
    case 0: 
      return onChangeViewModelLoading(paramInt2);
    case 1: 
      return onChangeViewModelHasError(paramInt2);
    default: 
      return false;
    }
  }
  
  private boolean onChangeViewModelLoading(int paramInt)
  {
    // ObservableBoolean.set reports property id 0, the whole-value change; other ids leave the
    // flags alone.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelHasError(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      // Clearing inside the lock means a change that arrives during this pass sets fresh bits for
      // another pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    SettingsViewModel localSettingsViewModel = this.viewModel;
    boolean hasError = false;
    boolean loading;
    // Example: after loading.set(true) only bit 1 is set, so 0xD (1|4|8) matches and the progress
    // bar is updated, while 0xE (2|4|8) fails and the title and button are left alone.
    if ((l1 & 0xFL) != 0L)
    {
      ObservableBoolean hasErrorField = null;
      if ((l1 & 0xDL) != 0L)
      {
        ObservableBoolean loadingField;
        if (localSettingsViewModel != null) {
          loadingField = localSettingsViewModel.loading;
        } else {
          loadingField = null;
        }
        // With no view model this registers null, which drops slot 0's listener, and loading falls
        // back to false.
        updateRegistration(0, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        }
      }
      else
      {
        loading = false;
      }
      if ((l1 & 0xEL) != 0L)
      {
        if (localSettingsViewModel != null) {
          hasErrorField = localSettingsViewModel.hasError;
        }
        updateRegistration(1, hasErrorField);
        if (hasErrorField != null) {
          hasError = hasErrorField.get();
        }
      }
    }
    else
    {
      loading = false;
    }
    if ((l1 & 0xEL) != 0L)
    {
      VisibilityBindingAdapters.setGone(this.titleText, hasError);
      VisibilityBindingAdapters.setGone(this.actionButton, hasError);
    }
    if ((l1 & 0xDL) != 0L) {
      VisibilityBindingAdapters.setGone(this.mboundView1, loading);
    }
    // The listener never changes, so it is attached only on a full rebind.
    if ((l1 & 0x8L) != 0L) {
      this.actionButton.setOnClickListener(this.callback298);
    }
  }
  
  @Override
  public final void onPositionClick(int paramInt)
  {
    SettingsViewModel localSettingsViewModel = this.viewModel;
    if (localSettingsViewModel != null)
    {
      // Each set fires onFieldChange and marks bits 1 and 2, so the views follow through the next
      // pass; paramInt is not checked because only one listener uses this callback.
      localSettingsViewModel.hasError.set(false);
      localSettingsViewModel.loading.set(true);
      localSettingsViewModel.loadSettings();
    }
  }
}
