/*
 * Binds one settings row to a SettingsGroupItem. The label text comes from the item's label field,
 * the visibility of the leading icon and the arrow icon comes from its enabled and iconVisible
 * observables, and a tap on the whole row runs the item's action. Observable changes and
 * setViewModel set bits in mDirtyFlags, and executeBindings reads the bits once and updates only
 * the views they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class SettingRowBindingImpl
  extends IconTextBinding
  implements PositionClickListener.PositionClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 iconVisible changed, 2 enabled changed, 4 item replaced, 8 rebind everything.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mboundView039;
  
  static
  {
    // The view at index 4 has an id but no expression; it becomes trailingIcon, so it keeps its
    // tag and gets no binding.
    sViewsWithIds.put(R.id.setting_arrow, 4);
  }
  
  public SettingRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Array slots: 0 root, 1 arrowIcon, 2 labelView, 3 leadingIcon, 4 trailingIcon.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private SettingRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1]);
    this.leadingIcon.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);
    this.arrowIcon.setTag(null);
    setRootTag(paramView);
    this.mboundView039 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 lies in every mask in executeBindings, so this plain assignment forces a full pass,
      // including the row's click listener.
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
      setViewModel((SettingsGroupItem)paramObject);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setViewModel(SettingsGroupItem paramSettingsGroupItem)
  {
    this.mViewModel = paramSettingsGroupItem;
    synchronized (this)
    {
      // Bit 4 refreshes the label and both observable registrations, but the click listener stays
      // as it was.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0 holds iconVisible (the row's icon) and slot 1 enabled (the highlight mark). Only
    // property id 0 sets a dirty bit.
    switch (paramInt1)
    {
    case 0: 
      return onChangeViewModelEnabled(paramInt2);
    case 1: 
      return onChangeViewModelLeadingIconHidden(paramInt2);
    default: 
      return false;
    }
  }
  
  private boolean onChangeViewModelEnabled(int paramInt)
  {
    // A true result asks ViewDataBinding to schedule executeBindings, which then sees bit 1.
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
  
  private boolean onChangeViewModelLeadingIconHidden(int paramInt)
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
      this.mDirtyFlags = 0L;
    }
    SettingsGroupItem localSettingsGroupItem = this.mViewModel;
    ObservableBoolean leadingIconHiddenField = null;
    boolean leadingIconHidden = false;
    boolean selected;
    CharSequence label;
    if ((l1 & 0xFL) != 0L)
    {
      // Example: iconVisible.set(false) sets only bit 1; 0xD (1|4|8) matches, so arrowIcon's
      // visibility is updated, while 0xC and 0xE fail and the label and leading icon are
      // untouched.
      if ((l1 & 0xDL) != 0L)
      {
        ObservableBoolean selectedField;
        if (localSettingsGroupItem != null) {
          selectedField = localSettingsGroupItem.iconVisible;
        } else {
          selectedField = null;
        }
        updateRegistration(0, selectedField);
        if (selectedField != null) {
          selected = selectedField.get();
        } else {
          selected = false;
        }
      }
      else
      {
        selected = false;
      }
      // label is a plain field, not an observable, so it is read only for a new item or a full
      // rebind (0xC = 4|8); changing it on the current item shows nothing until setViewModel or
      // invalidateAll runs again.
      label = (l1 & 0xCL) != 0L && localSettingsGroupItem != null ? localSettingsGroupItem.label : null;
      if ((l1 & 0xEL) != 0L)
      {
        if (localSettingsGroupItem != null) {
          leadingIconHiddenField = localSettingsGroupItem.enabled;
        }
        // A null item registers null, which removes slot 1's listener, and the value falls back to
        // false.
        updateRegistration(1, leadingIconHiddenField);
        if (leadingIconHiddenField != null) {
          leadingIconHidden = leadingIconHiddenField.get();
        }
      }
    }
    else
    {
      label = null;
      selected = false;
    }
    if ((l1 & 0xEL) != 0L) {
      VisibilityBindingAdapters.setGone(this.leadingIcon, leadingIconHidden);
    }
    if ((l1 & 0x8L) != 0L) {
      // The listener goes on the root view, so the whole row is the tap target; it is attached
      // only on a full rebind.
      this.mboundView0.setOnClickListener(this.mboundView039);
    }
    if ((l1 & 0xCL) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
    if ((l1 & 0xDL) != 0L) {
      VisibilityBindingAdapters.setGone(this.arrowIcon, selected);
    }
  }
  
  @Override
  public final void onPositionClick(int paramInt)
  {
    SettingsGroupItem localSettingsGroupItem = this.mViewModel;
    if (localSettingsGroupItem != null)
    {
      // Nothing happens if no item is bound or the item has no action; paramInt is not checked
      // because the row has one listener.
      ActionCommand localActionCommand = localSettingsGroupItem.action;
      if (localActionCommand != null) {
        localActionCommand.execute();
      }
    }
  }
}
