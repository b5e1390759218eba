package com.elrefen.messenger.global.novum.ui.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import unnamed.ActivityModule;
import unnamed.BaseLoginActivity;
import unnamed.AuthenticationNotRequired;
import unnamed.Injector;
import unnamed.InjectedActivity;
import unnamed.LoginComponent;
import unnamed.LoginFlowNavigator;
import unnamed.StartViewModel;
import unnamed.OnboardingPagerBinding;
import unnamed.SlidesPagerAdapter;
import unnamed.TaskRunner;
import unnamed.TrackingLabel;

/**
 * The 4P start screen that LoginRouter opens when no account is available: the tutorial slides,
 * the login button, and the sign-up and terms links of the login configuration.
 */
@TrackingLabel(label = "novum_start")
@AuthenticationNotRequired
public class StartActivity extends BaseLoginActivity {

  public StartViewModel viewModel;
  public TaskRunner taskRunner;
  public LoginFlowNavigator navigator;

  private OnboardingPagerBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, 2131492917);
    viewModel.init();
    binding.setViewModel(viewModel);
    // The splash image fades in, unless the screen was opened without it (LoginFlowNavigator.openStartScreenNoSplash).
    viewModel.contentVisible.set(!getIntent().getBooleanExtra("no_splash", false));
    binding.pagerViewPager.setAdapter(new SlidesPagerAdapter(getSupportFragmentManager(), viewModel.items));
    binding.pagerIndicator.setViewPager(binding.pagerViewPager);
  }

  /**
   * The login's last step comes back here (LoginFlowNavigator.startDefaultScreen, clear-top, for a login of the
   * default mode): a signed-in user goes on to the main screen.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (loginStateProvider.get()) {
      goToMainActivity();
    }
  }

  @Override
  public final Injector<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent) {
    return loginComponent.startActivitySubcomponent(new ActivityModule(this));
  }

  public interface InjectionComponent extends Injector<StartActivity> {

  }
}
