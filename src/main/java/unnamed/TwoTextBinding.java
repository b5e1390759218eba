/*
 * Abstract data-binding base with two text views bound to an AvatarInfoViewModel. inflate creates
 * the concrete binding and setViewModel supplies the model, which TagsBinding maps onto the two
 * texts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding
  extends ViewDataBinding
{
  @Bindable
  protected AvatarInfoViewModel mViewModel;
  public final TextView primaryText;
  public final TextView secondaryText;
  
  protected TwoTextBinding(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    // 3 is the number of observable slots; TagsBinding uses slots 0 to 2 for title, subtitle and
    // enabled.
    super(paramDataBindingComponent, paramView, 3);
    this.primaryText = paramTextView1;
    this.secondaryText = paramTextView2;
  }
  
  public static TwoTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // The parent only supplies layout parameters; the caller adds the returned root view.
    return (TwoTextBinding)DataBindingUtil.inflate(paramLayoutInflater, 2131493266, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setViewModel(AvatarInfoViewModel paramAvatarInfoViewModel);
}
