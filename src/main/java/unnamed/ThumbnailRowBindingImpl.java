/*
 * Binds a photo setting row to a PhotoSettingViewModel. statusText and photoUrl set the texts of
 * subtitleView and topView, and dirtyFlag and hasAvatar set the visibility of startIcon and
 * topSpace. Each of these observables has a registration slot and a dirty bit; setViewModel,
 * invalidateAll and change callbacks set bits, and executeBindings updates only the views whose
 * bits are set. Click listeners with ids 1 and 2 route taps on leftIcon and endIcon into
 * onPositionClick, which opens the photo menu, or reloads and may show an account switcher sheet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

public final class ThumbnailRowBindingImpl
  extends ThumbnailRowBinding
  implements PositionClickListener.PositionClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 0x1 hasAvatar, 0x2 statusText, 0x4 photoUrl, 0x8 dirtyFlag, 0x10 model replaced, 0x20
   * rebind everything.
   */
  private long mDirtyFlags = -1L;
  /**
   * callback295 carries id 1 and callback296 carries id 2; onPositionClick switches on these ids.
   */
  private final View.OnClickListener callback295;
  private final View.OnClickListener callback296;
  
  static
  {
    // Indices 7 and 8 are views with ids but no expressions; they become imageViewBarrier and
    // iconBarrier and keep their tags.
    sViewsWithIds.put(R.id.imageViewBarrier, 7);
    sViewsWithIds.put(R.id.barrierEnd, 8);
  }
  
  public ThumbnailRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Array slots: 0 rootLayout, 1 leftIcon, 2 endIcon, 3 topSpace, 4 topView, 5 startIcon, 6
    // subtitleView, 7 and 8 the id-only views.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private ThumbnailRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[1], (Barrier)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4],
        (ConstraintLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[3], (View)paramArrayOfObject[2]);
    this.leftIcon.setTag(null);
    this.subtitleView.setTag(null);
    this.topView.setTag(null);
    this.rootLayout.setTag(null);
    this.startIcon.setTag(null);
    this.topSpace.setTag(null);
    this.endIcon.setTag(null);
    setRootTag(paramView);
    this.callback295 = new PositionClickListener(this, 1);
    this.callback296 = new PositionClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x20 is in every mask, so assigning it forces every read, registration and view update,
      // including the click listeners.
      this.mDirtyFlags = 32L;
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
      setViewModel((PhotoSettingViewModel)paramObject);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setViewModel(PhotoSettingViewModel paramPhotoSettingViewModel)
  {
    this.mViewModel = paramPhotoSettingViewModel;
    synchronized (this)
    {
      // 0x10 is in all four observable masks but is not 0x20, so a new model refreshes texts and
      // visibility without reattaching the listeners.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot numbers match the updateRegistration calls below: 0 hasAvatar, 1 statusText, 2
    // photoUrl, 3 dirtyFlag.
    switch (paramInt1)
    {
    case 0: 
      return onChangeViewModelEnabled(paramInt2);
    case 1: 
      return onChangeViewModelTitle(paramInt2);
    case 2: 
      return onChangeViewModelSubtitle(paramInt2);
    case 3: 
      return onChangeViewModelVisible(paramInt2);
    default: 
      return false;
    }
  }
  
  private boolean onChangeViewModelEnabled(int paramInt)
  {
    // Only property id 0, the whole-value change that set() reports, marks the row dirty; true
    // asks for a rebind.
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
  
  private boolean onChangeViewModelTitle(int paramInt)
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
  
  private boolean onChangeViewModelSubtitle(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelVisible(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      // Taking and clearing the bits inside the lock keeps any change that arrives during this
      // pass for the next one.
      this.mDirtyFlags = 0L;
    }
    PhotoSettingViewModel localPhotoSettingViewModel = this.mViewModel;
    boolean enabled;
    String str1;
    String str2;
    boolean visible;
    // Example: photoUrl.set(u) sets bit 0x4; only 0x34 (0x4|0x10|0x20) matches, so topView alone
    // gets new text, and the other three observables are neither read nor registered again.
    if ((l & 0x3FL) != 0L)
    {
      if ((l & 0x31L) != 0L)
      {
        ObservableBoolean enabledField;
        if (localPhotoSettingViewModel != null) {
          enabledField = localPhotoSettingViewModel.hasAvatar;
        } else {
          enabledField = null;
        }
        // A null model registers null, which drops slot 0's listener, and the value falls back to
        // false.
        updateRegistration(0, enabledField);
        if (enabledField != null) {
          enabled = enabledField.get();
        } else {
          enabled = false;
        }
      }
      else
      {
        enabled = false;
      }
      if ((l & 0x32L) != 0L)
      {
        ObservableField<String> titleField;
        if (localPhotoSettingViewModel != null) {
          titleField = localPhotoSettingViewModel.statusText;
        } else {
          titleField = null;
        }
        updateRegistration(1, titleField);
        if (titleField != null) {
          str1 = titleField.get();
        } else {
          str1 = null;
        }
      }
      else
      {
        str1 = null;
      }
      if ((l & 0x34L) != 0L)
      {
        ObservableField<String> subtitleField;
        if (localPhotoSettingViewModel != null) {
          subtitleField = localPhotoSettingViewModel.photoUrl;
        } else {
          subtitleField = null;
        }
        updateRegistration(2, subtitleField);
        if (subtitleField != null) {
          str2 = subtitleField.get();
        } else {
          str2 = null;
        }
      }
      else
      {
        str2 = null;
      }
      if ((l & 0x38L) != 0L)
      {
        ObservableBoolean visibleField;
        if (localPhotoSettingViewModel != null) {
          visibleField = localPhotoSettingViewModel.dirtyFlag;
        } else {
          visibleField = null;
        }
        updateRegistration(3, visibleField);
        if (visibleField != null) {
          visible = visibleField.get();
        } else {
          visible = false;
        }
      }
      else
      {
        visible = false;
      }
    }
    else
    {
      enabled = false;
      str1 = null;
      str2 = null;
      visible = false;
    }
    if ((l & 0x20L) != 0L)
    {
      // The listeners never change, so they are attached only on a full rebind.
      this.leftIcon.setOnClickListener(this.callback295);
      this.endIcon.setOnClickListener(this.callback296);
    }
    if ((l & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, str1);
    }
    if ((l & 0x34L) != 0L) {
      TextViewBindingAdapter.setText(this.topView, str2);
    }
    if ((l & 0x38L) != 0L) {
      VisibilityBindingAdapters.setGone(this.startIcon, visible);
    }
    if ((l & 0x31L) != 0L) {
      VisibilityBindingAdapters.setGone(this.topSpace, enabled);
    }
  }
  
  @Override
  public final void onPositionClick(int paramInt)
  {
    // paramInt is the id given to the PositionClickListener: 1 for leftIcon, 2 for endIcon. Any
    // other id, or a null model, does nothing.
    switch (paramInt)
    {
    case 1: 
    {
      PhotoSettingViewModel localPhotoSettingViewModel = this.mViewModel;
      if (localPhotoSettingViewModel != null)
      {
        localPhotoSettingViewModel.showPhotoMenu();
        return;
      }
      break;
    }
    case 2: 
    {
      PhotoSettingViewModel localPhotoSettingViewModel = this.mViewModel;
      if (localPhotoSettingViewModel != null)
      {
        // reload runs on every endIcon tap that has a model, before either sheet is considered.
        localPhotoSettingViewModel.navigator.reload();
        // photoPending and hasPhoto are read as plain booleans at tap time, not as observables;
        // photoPending is checked first, so when both are true only the sheet with
        // userAccountSwitcherViewModel opens.
        if (localPhotoSettingViewModel.photoPending)
        {
          UserAccountSwitcherBottomSheetBuilder helper = localPhotoSettingViewModel.dialogHelper;
          new AccountSwitcherBottomSheet(helper.context, helper.accountSwitcherAdapter.get(), helper.userAccountSwitcherViewModel).showAndRefresh();
          return;
        }
        if (localPhotoSettingViewModel.hasPhoto)
        {
          UserAccountSwitcherBottomSheetBuilder helper = localPhotoSettingViewModel.dialogHelper;
          // Without photoPending the sheet gets activePhoneItemViewModel instead; with neither
          // flag set, no sheet is shown.
          new AccountSwitcherBottomSheet(helper.context, helper.accountSwitcherAdapter.get(), helper.activePhoneItemViewModel).showAndRefresh();
        }
      }
      break;
    }
    default: 
      break;
    }
  }
}
