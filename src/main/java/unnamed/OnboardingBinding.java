/*
 * Declares the onboarding layout's views, a title, a register button, a logo, a ViewPager with a
 * circle indicator and a RelativeLayout root, together with two bindable models.
 * OnboardingBindingImpl maps the views and implements both setters; bind attaches the binding to a
 * view already inflated from this layout, found by resource id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
  public final Button registerButton;

  public final ViewPager pager;

  public final CircleIndicator pagerIndicator;

  public final ImageView headerLogo;

  public final TextView titleText;

  public final RelativeLayout rootLayout;

  /**
   * Handles only taps on the title; no view value is read from it.
   */
  @Bindable
  protected StartFormViewModel viewModel;
  /**
   * Supplies the title text and handles the register tap.
   */
  @Bindable
  protected StartScreenViewModel signUpViewModel;

  protected OnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView headerLogo, TextView titleText, Button registerButton,
      ViewPager pager, CircleIndicator pagerIndicator) {
    // The 1 is the single observable field watched, the StartScreenViewModel title, under local id
    // 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.headerLogo = headerLogo;
    this.titleText = titleText;
    this.registerButton = registerButton;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @NonNull
  public static OnboardingBinding bind(View view) {
    // 2131492924 is the layout resource id of this binding
    return (OnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131492924);
  }

  public abstract void setSignUpViewModel(@Nullable StartScreenViewModel signUpViewModel);

  public abstract void setViewModel(@Nullable StartFormViewModel viewModel);
}
