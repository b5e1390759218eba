/*
 * Binds a flexbox row of two text views to an AvatarInfoViewModel. primaryText shows the subtitle
 * observable and is hidden or shown from the enabled observable, and secondaryText shows the title
 * observable. Each observable has its own registration slot and dirty bit. Working from a snapshot
 * of mDirtyFlags, executeBindings re-reads and rewrites only what changed, while setViewModel and
 * invalidateAll mark everything that depends on the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

public final class TagsBinding
  extends TwoTextBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view this layout maps takes part in a binding, so there are no id-only
   * views.
   */
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 1 title, 2 subtitle, 4 enabled, 8 view model replaced, 16 rebind everything.
   */
  private long mDirtyFlags = -1L;
  private final FlexboxLayout mboundView0;
  
  public TagsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Array slots: 0 the FlexboxLayout root, 1 secondaryText, 2 primaryText.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private TagsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.primaryText.setTag(null);
    this.mboundView0 = ((FlexboxLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 16 is in every mask used by executeBindings, so a plain assignment is enough to force
      // a full pass.
      this.mDirtyFlags = 16L;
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
      setViewModel((AvatarInfoViewModel)paramObject);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setViewModel(AvatarInfoViewModel paramAvatarInfoViewModel)
  {
    this.mViewModel = paramAvatarInfoViewModel;
    synchronized (this)
    {
      // Bit 8 is also in every mask, so a new model refreshes all three registrations and all
      // three view updates.
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slots follow the updateRegistration calls: 0 title, 1 subtitle, 2 enabled; a true result
    // asks ViewDataBinding to rebind.
    switch (paramInt1)
    {
    case 0: 
      return onChangeViewModelTitle(paramInt2);
    case 1: 
      return onChangeViewModelSubtitle(paramInt2);
    case 2: 
      return onChangeViewModelEnabled(paramInt2);
    default: 
      return false;
    }
  }
  
  private boolean onChangeViewModelTitle(int paramInt)
  {
    // Property id 0 is the whole-value change that ObservableField.set and ObservableBoolean.set
    // report; other ids leave the flags alone.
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
  
  private boolean onChangeViewModelSubtitle(int paramInt)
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
  
  private boolean onChangeViewModelEnabled(int paramInt)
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
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass sets
      // new bits for a later pass.
      this.mDirtyFlags = 0L;
    }
    AvatarInfoViewModel localAvatarInfoViewModel = this.mViewModel;
    ObservableBoolean localObservableBoolean = null;
    String str1;
    String str2;
    boolean bool1;
    // Example: title.set("A") sets only bit 1; 0x19 (1|8|16) matches, so secondaryText gets "A",
    // while 0x1A and 0x1C fail and primaryText keeps both its text and its visibility.
    if ((l1 & 0x1FL) != 0L)
    {
      if ((l1 & 0x19L) != 0L)
      {
        ObservableField<String> titleField;
        if (localAvatarInfoViewModel != null) {
          titleField = localAvatarInfoViewModel.title;
        } else {
          titleField = null;
        }
        // With no model the field is null; registering null drops slot 0's listener and the text
        // passed on becomes null.
        updateRegistration(0, titleField);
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
      if ((l1 & 0x1AL) != 0L)
      {
        ObservableField<String> subtitleField;
        if (localAvatarInfoViewModel != null) {
          subtitleField = localAvatarInfoViewModel.subtitle;
        } else {
          subtitleField = null;
        }
        updateRegistration(1, subtitleField);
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
      if ((l1 & 0x1CL) != 0L)
      {
        if (localAvatarInfoViewModel != null) {
          localObservableBoolean = localAvatarInfoViewModel.enabled;
        }
        updateRegistration(2, localObservableBoolean);
        if (localObservableBoolean != null) {
          bool1 = localObservableBoolean.get();
        } else {
          bool1 = false;
        }
      }
      else
      {
        bool1 = false;
      }
    }
    else
    {
      str1 = null;
      str2 = null;
      bool1 = false;
    }
    if ((l1 & 0x1AL) != 0L) {
      // primaryText is driven from subtitle and secondaryText from title, in line with the slots
      // read above.
      TextViewBindingAdapter.setText(this.primaryText, str2);
    }
    if ((l1 & 0x1CL) != 0L) {
      VisibilityBindingAdapters.setGone(this.primaryText, bool1);
    }
    if ((l1 & 0x19L) != 0L) {
      TextViewBindingAdapter.setText(this.secondaryText, str1);
    }
  }
}
