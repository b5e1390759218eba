/*
 * Password entry screen of the login flow, bound to a LoginPasswordViewModel that must be set
 * before onCreate. On resume it shows the soft keyboard for the password field after a 100 ms
 * delay, and back navigates to the LOGIN_CODE step instead of finishing.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.novum.domain.model.LoginStepType;

import unnamed.ActivityModule;
import unnamed.BaseLoginActivity;
import unnamed.AuthenticationNotRequired;
import unnamed.Injector;
import unnamed.InjectedActivity;
import unnamed.LoginComponent;
import unnamed.LoginPasswordViewModel;
import unnamed.LoginStep;
import unnamed.PasswordInputBinding;
import unnamed.TrackingLabel;

@TrackingLabel(label = "novum_login_password")
@AuthenticationNotRequired
public class LoginPasswordActivity extends BaseLoginActivity {

  public LoginPasswordViewModel viewModel;

  private PasswordInputBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,
        2131492913);
    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.view);
    setUpToolbar(binding.actionBarBinding.toolbar);
    configureActionBar();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The 100 ms post runs showKeyboard after resume returns; handler is not declared here and
    // comes from BaseLoginActivity.
    handler.postDelayed(this::showKeyboard, 100);
  }

  private void showKeyboard() {
    InputMethodManager imm =
        (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT is a soft request the system may decline.
    imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public void onBackPressed() {
    // Returns to the code step rather than leaving the flow.
    viewModel.navigator.navigate(new LoginStep(LoginStepType.LOGIN_CODE));
  }

  @Override
  public final Injector<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent) {
    return loginComponent.loginPasswordSubcomponent(new ActivityModule(this));
  }

  public interface InjectionComponent extends Injector<LoginPasswordActivity> {

  }
}
