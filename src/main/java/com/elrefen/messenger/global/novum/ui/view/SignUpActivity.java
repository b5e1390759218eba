/*
 * Shows the sign-up form bound to an injected NovumSignUpViewModel, with the toolbar bound to the
 * view model's screen object. Back navigation may run input validation before asking to leave. A
 * social-login activity result is converted to a SocialLoginResult and handed to the view model.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.model.SocialLoginResult;

import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseLoginActivity;
import unnamed.Callback;
import unnamed.LoginComponent;
import unnamed.PasswordEntryBinding;
import unnamed.NovumSignUpViewModel;
import unnamed.TrackingLabel;

@AuthenticationNotRequired
@TrackingLabel(label = "novum_sign_up")
public class SignUpActivity extends BaseLoginActivity {

  public NovumSignUpViewModel viewModel;
  private PasswordEntryBinding binding;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_sign_up);
    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.screen);
    setUpToolbar(binding.actionBarBinding.toolbar);
    configureActionBar();
  }

  @Override
  public void onBackPressed() {
    // Abandoned input is reported only when both fields hold a value; an empty string
    // still counts as a value here.
    if (viewModel.email.get() != null && viewModel.password.get() != null) {
      viewModel.validateInput();
    }
    // The confirmation runs whether or not validation ran.
    viewModel.navigator.confirmAndFinish();
  }

  @Override
  public void onActivityResult(
      final int requestCode, final int resultCode, final Intent data) {
    // Only request code 1 is read as a social-login result; every other code goes to the base
    // class.
    switch (requestCode) {
      case 1:
        final SocialLoginResult result = SocialLoginResult.fromActivityResult(resultCode, data);
        viewModel.onSocialLogin(result);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final Callback<SignUpActivity> buildInjectionComponent(LoginComponent component) {
    // The ActivityModule carries this activity into the sign-up subcomponent.
    return component.signUpSubcomponent(new ActivityModule(this));
  }

  public interface Component extends Callback<SignUpActivity> {}
}
