package com.elrefen.messenger.global.signup.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.SignUpWithOAuthViewModel;
import unnamed.SimpleFormBinding;
import unnamed.TrackingLabel;

/**
 * The last step of a sign-up with a Google or Facebook account: the nickname form for the email,
 * OAuth token and session token that the extras carry.
 */
@AuthenticationNotRequired
@TrackingLabel(label = "sign_up_with_oauth")
public class SignUpWithOAuthActivity extends BaseActivity {

  public interface Builder extends Callback<SignUpWithOAuthActivity> {}

  public SignUpWithOAuthViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SimpleFormBinding binding = DataBindingUtil.setContentView(this, 2131492921);
    binding.setViewModel(viewModel);
    binding.includedBinding.setViewModel(viewModel.view);
    setSupportActionBar(binding.includedBinding.toolbar);
    viewModel.email.set(getIntent().getStringExtra("extra_email"));
    viewModel.oauthToken.set(getIntent().getStringExtra("extra_oauth_token"));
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
  public final Callback<SignUpWithOAuthActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.signUpWithOAuthBuilder(new ActivityModule(this));
  }
}
