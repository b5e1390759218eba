package com.elrefen.messenger.global.novum.ui.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;

import unnamed.ActionRunner;
import unnamed.ActivityModule;
import unnamed.BaseLoginActivity;
import unnamed.DeferredBinder;
import kotlin.jvm.functions.Function1;
import unnamed.AuthenticationNotRequired;
import unnamed.Injector;
import unnamed.InjectedActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginComponent;
import unnamed.LoginLoaderViewModel;
import unnamed.LoginConfigHandler;
import unnamed.LoginConfigErrorHandler;
import unnamed.Metadata;

@Metadata(
    mv = {1, 1, 13},
    d1 = {
        "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\b\u0017\u0018\0 \u00172\u00020\u0001:\u0002\u0017\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\t\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\rH\u0014J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\b\u0010\u0012\u001a\u00020\u000fH\u0016J\u0018\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0015H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0019"}, d2 = {"Lcom/elrefen/messenger/global/novum/ui/view/LoginLoaderActivity;", "Lcom/elrefen/messenger/global/novum/ui/view/BaseLoginActivity;", "()V", "viewModel", "Lcom/elrefen/messenger/global/novum/ui/viewmodel/LoginLoaderViewModel;", "getViewModel", "()Lcom/elrefen/messenger/global/novum/ui/viewmodel/LoginLoaderViewModel;", "setViewModel", "(Lcom/elrefen/messenger/global/novum/ui/viewmodel/LoginLoaderViewModel;)V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/core/ioc/activity/IoCActivity;", "loginComponent", "Lcom/elrefen/messenger/global/novum/ioc/LoginComponent;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "overridePendingTransition", "enterAnim", "", "exitAnim", "Companion", "InjectionComponent", "app_movistarARAllsdkRelease"}
)
@AuthenticationNotRequired
public class LoginLoaderActivity extends BaseLoginActivity {

  private static final String EXTRA_OIDC_RESULT_URL = "oidc_result_url";

  private static final String EXTRA_JUST_CLOSE = "extra_just_close";

  public static final Companion COMPANION = new Companion((byte) 0);

  public LoginLoaderViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView((Activity) this, 2131492908);
    LoginLoaderViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    LoginMode loginMode = (LoginMode) getIntent().getSerializableExtra("loginMode");
    if (loginMode == null) {
      loginMode = LoginMode.DEFAULT;
    }
    String userContext = getIntent().getStringExtra("userContext");
    String postLoginUrl = getIntent().getStringExtra("afterLoginUrl");
    boolean justClose = getIntent().getBooleanExtra(EXTRA_JUST_CLOSE, false);
    String oidcResultUrl = getIntent().getStringExtra(EXTRA_OIDC_RESULT_URL);
    viewModel.justClose = justClose;
    viewModel.loginMode = loginMode;
    viewModel.oidcResultUrl = oidcResultUrl;
    if (justClose) {
      viewModel.loginNavigator.onLoginCompleted();
      return;
    }
    if (oidcResultUrl != null) {
      LoginMode storedMode =
          (LoginMode) viewModel.getLaunchedOpenIdFlowMode.execute().orElse(LoginMode.DEFAULT);
      viewModel.loginNavigator.openOpenIdConnectProgress(oidcResultUrl, storedMode);
      return;
    }
    viewModel.loginConfigPromise =
        viewModel.getLoginConfig.loadConfigWithCredentials(loginMode, userContext, postLoginUrl);

  }

  @Override
  public void onResume() {
    super.onResume();
    LoginLoaderViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    if (!viewModel.justClose && viewModel.oidcResultUrl == null) {
      if (viewModel.getLaunchedOpenIdFlowMode.execute().isPresent()) {
        viewModel.loginNavigator.onLoginCompleted();
        return;
      }
      Promise startLoginPromise = viewModel.loginConfigPromise;
      if (startLoginPromise != null) {
        Promise promise = DeferredBinder.done(startLoginPromise,
            (ActionRunner) ActionRunner.Executor.Main.INSTANCE,
            (Function1) new LoginConfigHandler(viewModel));
        if (promise != null) {
          DeferredBinder.fail(promise,
              (ActionRunner) ActionRunner.Executor.Main.INSTANCE,
              (Function1) new LoginConfigErrorHandler(viewModel));
        }
      }
    }
  }

  @Override
  public void overridePendingTransition(int enterAnim, int exitAnim) {
    // Disable animations in this activity
    super.overridePendingTransition(0, 0);
  }

  @Override
  public final Injector<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent) {
    Intrinsics.checkParameterIsNotNull(loginComponent, "loginComponent");
    LoginLoaderActivity.InjectionComponent injectionComponent = loginComponent
        .loginLoaderSubcomponent(new ActivityModule((Activity) this));
    Intrinsics
        .checkExpressionValueIsNotNull(injectionComponent, "loginComponent.getLoginL\u2026(AppActivityModule(this))");
    return (Injector) injectionComponent;
  }

  @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003"},
      d2 = {"Lcom/elrefen/messenger/global/novum/ui/view/LoginLoaderActivity$InjectionComponent;",
          "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/global/novum/ui/view/LoginLoaderActivity;",
          "app_movistarARAllsdkRelease"}
  )
  public interface InjectionComponent extends Injector<LoginLoaderActivity> {

  }

  @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/elrefen/messenger/global/novum/ui/view/LoginLoaderActivity$Companion;", "", "()V", "EXTRA_JUST_CLOSE", "", "EXTRA_OIDC_RESULT_URL", "app_movistarARAllsdkRelease"}
  )
  public static final class Companion {

    private Companion() {
    }

    public Companion(byte defaultMarker) {
      this();
    }
  }
}
