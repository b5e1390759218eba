package com.elrefen.messenger.global.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.model.Reason;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AuthenticationNotRequired;
import unnamed.BackgroundVideoBinding;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.InjectedActivity;
import unnamed.LoginBinding;
import unnamed.LoginViewModel;
import unnamed.OnboardingBinding;
import unnamed.PropertyChangedCallback;
import unnamed.SlidesPagerAdapter;
import unnamed.SocialAuthCredentials;
import unnamed.StartFormViewModel;
import unnamed.StartScreenViewModel;
import unnamed.TaskRunner;
import unnamed.TrackingLabel;

/**
 * The start screen of the older login: the slides with the login and register buttons, and the
 * login form that replaces them while the form is expanded. LoginRouter opens it when the 4P
 * login is off; a "username" extra opens the form with that name, and the recover action starts
 * the password recovery.
 */
@AuthenticationNotRequired
@TrackingLabel(label = "start")
public class StartActivity extends BaseActivity {

  public interface Builder extends Callback<StartActivity> {}

  public StartFormViewModel loginForm;
  public StartScreenViewModel registrationForm;
  public LoginViewModel loginViewModel;
  public SoftKeyboardDetector keyboardDetector;
  public TaskRunner jobExecutor;
  public FeedbackProvider feedbackProvider;

  private OnboardingBinding chooserBinding;
  private LoginBinding loginBinding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BackgroundVideoBinding binding = DataBindingUtil.setContentView(this, 2131492923);
    binding.setViewModel(loginForm);

    chooserBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131492924, binding.sceneContainer, true);
    chooserBinding.setViewModel(loginForm);
    chooserBinding.setSignUpViewModel(registrationForm);
    chooserBinding.pager.setAdapter(new SlidesPagerAdapter(getSupportFragmentManager(), registrationForm.slides));
    chooserBinding.pagerIndicator.setViewPager(chooserBinding.pager);

    loginBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131492926, binding.sceneContainer, true);
    loginBinding.setViewModel(loginForm);
    loginBinding.setLoginFormViewModel(loginViewModel);
    // The monitor keeps its listeners weakly: the view model holds its own as long as the screen.
    loginViewModel.connectionMonitor.addConnectivityListener(loginViewModel.connectionListener);

    loginForm.expanded.addOnPropertyChangedCallback(new PropertyChangedCallback(this::showScene));
    loginViewModel.errorVisible.addOnPropertyChangedCallback(new PropertyChangedCallback(this::showLoginError));
    String username = getIntent().getStringExtra("username");
    if (username != null) {
      loginViewModel.username.set(username);
      loginForm.expanded.set(true);
    }
    showScene();
    if ("com.elrefen.messenger.ACTION_RECOVER_ACCOUNT".equals(getIntent().getAction())) {
      loginViewModel.onForgotPasswordClicked();
    }
  }

  private void showScene() {
    boolean expanded = loginForm.expanded.get();
    chooserBinding.getRoot().setVisibility(expanded ? View.GONE : View.VISIBLE);
    loginBinding.getRoot().setVisibility(expanded ? View.VISIBLE : View.GONE);
  }

  /** The form's error (LoginViewModel.showLoginError) shows as a dialog of its title and message; closing it clears it. */
  private void showLoginError() {
    if (loginViewModel.errorVisible.get()) {
      feedbackProvider.alertDialogWithText(loginViewModel.errorMessage.get())
          .setTitle(loginViewModel.errorTitle.get())
          .setPositiveButtonRes(R.string.alert_dialog_ok, null)
          .setOnDismissListener(dialog -> loginViewModel.errorVisible.set(false))
          .show();
    }
  }

  /**
   * The Facebook and Google sign-ins that the form's buttons open (LoginNavigator, request code 1) answer here: an
   * account logs in with the provider's token; a refusal shows the form's error (the reasons LoginViewModel has for
   * them); a cancel only ends the loading that the button started.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != 1) {
      super.onActivityResult(requestCode, resultCode, data);
      return;
    }
    SocialLoginResult result = SocialLoginResult.fromActivityResult(resultCode, data);
    if (result.isSuccess()) {
      loginViewModel.login(new SocialAuthCredentials(result.serviceName, result.encode()), result.username);
      return;
    }
    loginViewModel.loading.set(false);
    if (result.getErrorType() == SocialLoginResult.ErrorType.NO_EMAIL_PROVIDED) {
      loginViewModel.showLoginError(Reason.NO_EMAIL_PROVIDED, result.serviceName);
    } else if (result.getErrorType() == SocialLoginResult.ErrorType.GENERIC) {
      loginViewModel.showLoginError(Reason.GENERIC_ERROR, result.serviceName);
    }
  }

  @Override
  public void onBackPressed() {
    loginForm.onBackPressed();
  }

  @Override
  public final Callback<? extends InjectedActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.startBuilder(new ActivityModule(this));
  }
}
