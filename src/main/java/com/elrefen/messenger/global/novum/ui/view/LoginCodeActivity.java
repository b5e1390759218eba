/*
 * Screen for typing the login verification code, binding its layout to a CodeVerificationViewModel
 * that must be set before onCreate. Lifecycle events are forwarded: the view model is registered
 * with jobEventListener while resumed, back presses go through a confirmation on loginNavigator,
 * and request code 1 results are parsed as social login results.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.login.model.SocialLoginResult;

import unnamed.ActivityModule;
import unnamed.BaseLoginActivity;
import unnamed.CodeInputBaseBinding;
import unnamed.CodeVerificationViewModel;
import unnamed.AuthenticationNotRequired;
import unnamed.Injector;
import unnamed.InjectedActivity;
import unnamed.LoginComponent;
import unnamed.TrackingLabel;

@TrackingLabel(label = "novum_login_code")
@AuthenticationNotRequired
public class LoginCodeActivity extends BaseLoginActivity {

  private CodeInputBaseBinding binding;

  public CodeVerificationViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,
        2131492910);
    binding.setModel(viewModel);
    binding.actionBar.setViewModel(viewModel.toolbarHost);
    setUpToolbar(binding.actionBar.toolbar);
    configureActionBar();
  }

  @Override
  public void onBackPressed() {
    // Back is handed to the navigator with backButtonListener instead of finishing the activity.
    viewModel.loginNavigator.confirmWithCallback(viewModel.backButtonListener);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    // Other request codes fall through to the base class.
    if (requestCode == 1) {
      viewModel.onSocialLoginResult(
          SocialLoginResult.fromActivityResult(resultCode, data));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onItemRemoved in onPause so registration spans exactly the resumed period.
    viewModel.jobEventListener.onItemAdded(viewModel);
  }

  @Override
  public void onPause() {
    super.onPause();
    viewModel.jobEventListener.onItemRemoved(viewModel);
  }

  @Override
  public void onDestroy() {
    // Releases view model state before the activity's own teardown.
    viewModel.onDestroy();
    super.onDestroy();
  }

  @Override
  public final Injector<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent) {
    return loginComponent.loginCodeSubcomponent(new ActivityModule(this));
  }

  public interface InjectionComponent extends Injector<LoginCodeActivity> {

  }
}
