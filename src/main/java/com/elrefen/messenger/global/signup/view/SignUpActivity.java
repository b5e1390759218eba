package com.elrefen.messenger.global.signup.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.EmailStepViewModel;
import unnamed.LoginNavigator;
import unnamed.SignUpBindingBase;
import unnamed.TrackingLabel;

/**
 * The e-mail step of the sign-up: the start screen's register button and the name form's abort open it through the
 * phone verification, which hands it the verified registration session ("sign_up_session_token"). A valid e-mail
 * and password go on to the name form (SignUpWithEmailActivity).
 */
@AuthenticationNotRequired
@TrackingLabel(label = "sign_up")
public class SignUpActivity extends BaseActivity implements SignUpViewModel.Navigator {

  public interface Builder extends Callback<SignUpActivity> {}

  public EmailStepViewModel viewModel;
  public LoginNavigator loginNavigator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SignUpBindingBase binding = DataBindingUtil.setContentView(this, 2131492919);
    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.screen);
    setSupportActionBar(binding.actionBarBinding.toolbar);
    viewModel.sessionToken = getIntent().getStringExtra("sign_up_session_token");
    // The social panel: Facebook, then Google; the provider's screen answers here (request code 1).
    binding.socialPanel.getChildAt(0).setOnClickListener(view -> loginNavigator.openFacebookLogin());
    binding.socialPanel.getChildAt(1).setOnClickListener(view -> loginNavigator.openGoogleLogin());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1) {
      viewModel.onSocialLogin(SocialLoginResult.fromActivityResult(resultCode, data));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void goBack() {
    finish();
  }

  /** The name form, with the e-mail, password and session of this step. */
  @Override
  public void goNext() {
    startActivity(new Intent(this, SignUpWithEmailActivity.class)
        .putExtra("extra_email", viewModel.username.get())
        .putExtra("extra_password", viewModel.password.get())
        .putExtra("extra_session_token", viewModel.sessionToken));
    finish();
  }

  /** The OAuth sign-up's nickname form, with the provider's e-mail and token and this step's session. */
  @Override
  public void goNextWithOAuth(String email, String oauthToken) {
    startActivity(new Intent(this, SignUpWithOAuthActivity.class)
        .putExtra("extra_email", email)
        .putExtra("extra_oauth_token", oauthToken)
        .putExtra("extra_session_token", viewModel.sessionToken));
    finish();
  }

  @Override
  public void openUrl(String url) {
    loginNavigator.openProfile(url);
  }

  @Override
  public final Callback<SignUpActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.signUpBuilder(new ActivityModule(this));
  }
}
