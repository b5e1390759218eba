/*
 * Abstract data-binding base for a row with a leading icon, a label and two more icons, bound to a
 * SettingsGroupItem. inflate builds the concrete binding through DataBindingUtil, and callers then
 * supply the item with setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding
  extends ViewDataBinding
{
  @Bindable
  protected SettingsGroupItem mViewModel;
  public final ImageView leadingIcon;
  public final TextView labelView;
  public final ImageView trailingIcon;
  public final ImageView arrowIcon;
  
  protected IconTextBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, TextView paramTextView, ImageView paramImageView2, ImageView paramImageView3)
  {
    // The 2 is the number of observable slots a subclass may register; SettingRowBindingImpl uses
    // slots 0 and 1.
    super(paramDataBindingComponent, paramView, 2);
    this.leadingIcon = paramImageView1;
    this.labelView = paramTextView;
    this.trailingIcon = paramImageView2;
    this.arrowIcon = paramImageView3;
  }
  
  public static IconTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // attachToParent is false, so the caller adds the returned root view to paramViewGroup itself.
    return (IconTextBinding)DataBindingUtil.inflate(paramLayoutInflater, 2131493268, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setViewModel(SettingsGroupItem paramSettingsGroupItem);
}
