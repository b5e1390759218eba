/*
 * Abstract data-binding base for a row with a title, a content layout and a description view,
 * bound to a TooltipViewModel. inflate builds the binding without attaching it to the parent, and
 * setViewModel supplies the model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowBinding
  extends ViewDataBinding
{
  @Bindable
  protected TooltipViewModel mViewModel;
  public final TextView titleView;
  public final RelativeLayout contentLayout;
  public final View descriptionView;
  
  protected RelativeRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView, RelativeLayout paramRelativeLayout, View paramView1)
  {
    // The 1 reserves a single observable slot that subclasses register through updateRegistration.
    super(paramDataBindingComponent, paramView, 1);
    this.titleView = paramTextView;
    this.contentLayout = paramRelativeLayout;
    this.descriptionView = paramView1;
  }
  
  public static RelativeRowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // The parent group only supplies layout parameters here; the caller must add the root view
    // itself.
    return (RelativeRowBinding)DataBindingUtil.inflate(paramLayoutInflater, 2131493269, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setViewModel(TooltipViewModel paramTooltipViewModel);
}
