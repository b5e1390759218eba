package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the views of the 4P start screen layout (activity_novum_start_content); five observable
 * slots of StartViewModel are watched.
 */
public abstract class BaseOnboardingBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final ImageView splashImage;
  public final ViewPager pagerViewPager;
  public final CircleIndicator pagerIndicator;
  public final TextView registerText;
  public final Button registerTitle;
  public final TextView titleText;

  @Bindable
  protected StartViewModel viewModel;

  protected BaseOnboardingBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout rootLayout, ImageView splashImage, ViewPager pagerViewPager,
      CircleIndicator pagerIndicator, TextView registerText, Button registerTitle,
      TextView titleText) {
    super(bindingComponent, root, 5);
    this.rootLayout = rootLayout;
    this.splashImage = splashImage;
    this.pagerViewPager = pagerViewPager;
    this.pagerIndicator = pagerIndicator;
    this.registerText = registerText;
    this.registerTitle = registerTitle;
    this.titleText = titleText;
  }

  public abstract void setViewModel(StartViewModel viewModel);
}
