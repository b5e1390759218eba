package com.elrefen.messenger.global.signup.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.SignUpFormBinding;
import unnamed.SignUpWithEmailViewModel;
import unnamed.TrackingLabel;

/**
 * The last step of an email sign-up: the name and nickname form for the email, password and
 * session token that the extras carry.
 */
@AuthenticationNotRequired
@TrackingLabel(label = "sign_up_with_email")
public class SignUpWithEmailActivity extends BaseActivity {

  public interface Builder extends Callback<SignUpWithEmailActivity> {}

  public SignUpWithEmailViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SignUpFormBinding binding = DataBindingUtil.setContentView(this, 2131492920);
    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.view);
    setSupportActionBar(binding.actionBarBinding.toolbar);
    viewModel.email.set(getIntent().getStringExtra("extra_email"));
    viewModel.password.set(getIntent().getStringExtra("extra_password"));
    viewModel.sessionToken.set(getIntent().getStringExtra("extra_session_token"));
    // Connectivity reaches the form from now on; its current state first (the view model starts offline).
    viewModel.connectionMonitor.addConnectivityListener(viewModel.connectionListener);
    viewModel.connectionListener.onConnectivityChange(viewModel.connectionMonitor.isConnected());
  }

  @Override
  public void onBackPressed() {
    viewModel.onCloseRequested();
  }

  @Override
  public final Callback<SignUpWithEmailActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.signUpWithEmailBuilder(new ActivityModule(this));
  }
}
