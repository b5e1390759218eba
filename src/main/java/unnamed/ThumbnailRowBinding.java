/*
 * Abstract data-binding base for a photo setting row bound to a PhotoSettingViewModel, exposing
 * its icons, text views, barrier and root layout. inflate builds the concrete binding from a
 * layout resource, and setViewModel supplies the model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailRowBinding
  extends ViewDataBinding
{
  /**
   * ThumbnailRowBindingImpl reads this in executeBindings and in its click handling; assign it
   * through setViewModel so the dirty flags are updated.
   */
  @Bindable
  protected PhotoSettingViewModel mViewModel;
  public final ImageView leftIcon;
  public final Barrier iconBarrier;
  public final TextView subtitleView;
  public final TextView topView;
  public final ConstraintLayout rootLayout;
  public final ImageView startIcon;
  public final ImageView imageViewBarrier;
  public final ImageView topSpace;
  public final View endIcon;
  
  protected ThumbnailRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, Barrier paramBarrier, TextView paramTextView1, TextView paramTextView2,
      ConstraintLayout paramConstraintLayout, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, View paramView1)
  {
    // 4 is the number of observable slots; ThumbnailRowBindingImpl registers slots 0 to 3.
    super(paramDataBindingComponent, paramView, 4);
    this.leftIcon = paramImageView1;
    this.iconBarrier = paramBarrier;
    this.subtitleView = paramTextView1;
    this.topView = paramTextView2;
    this.rootLayout = paramConstraintLayout;
    this.startIcon = paramImageView2;
    this.imageViewBarrier = paramImageView3;
    this.topSpace = paramImageView4;
    this.endIcon = paramView1;
  }
  
  public static ThumbnailRowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // The root is not attached to paramViewGroup; the group only supplies layout parameters during
    // inflation.
    return (ThumbnailRowBinding)DataBindingUtil.inflate(paramLayoutInflater, 2131493267, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setViewModel(PhotoSettingViewModel paramPhotoSettingViewModel);
}
