/*
 * Drives a start screen in one of two modes picked in init by isLogin4pEnabled: with it on, login
 * settings load while loading shows; otherwise init login starts at once and is tracked with a
 * token. Loaded settings fill email and emailHint; checkEmail asks the user and, on a positive
 * answer, loadConfig opens OpenID Connect with those settings. loadConfig needs loadLoginConfig to
 * have run and startInitLogin needs init's other branch, since each reads a promise set only
 * there. A failed config load sets configFailed, after which a later success prompts at once.
 */
package unnamed;

import static java.util.Arrays.asList;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

import java.util.ArrayList;
import java.util.List;

public final class StartViewModel {

  private final Context context;
  public final LoginFlowNavigator navigator;
  final FeedbackFactory feedback;
  public final LoginConfig loginSwitches;
  public final AnalyticsReporter analyticsReporter;
  public final NetworkStateChecker networkState;

  /**
   * Set by showLoginConfigError and not reset anywhere in this class; once true, each config
   * success calls checkEmail and stopLoading keeps progress INVISIBLE.
   */
  public boolean configFailed;
  public final ObservableBoolean progressVisible = new ObservableBoolean();
  public final ObservableBoolean loading = new ObservableBoolean();
  public final ObservableBoolean contentVisible = new ObservableBoolean();
  /**
   * Filled with the settings' termsUrl; whether it is empty decides progress visibility in
   * stopLoading.
   */
  public final ObservableField<String> email = new ObservableField<>("");
  public final ObservableField<String> emailHint = new ObservableField<>("");
  public final ObservableInt progressVisibility = new ObservableInt(View.GONE);
  /**
   * True when the settings carry a non-empty signUpUrl.
   */
  public final ObservableBoolean emailValid = new ObservableBoolean();
  /**
   * Rebuilt by init: cleared, then given three tutorial slides, so repeated init calls do not
   * duplicate entries.
   */
  public final List<SlideTitles> items = new ArrayList<>();

  private final InitLoginProvider initLoginProvider;
  private final LoginConfigProvider loginConfigProvider;
  private final RegistrationRouter registrationRouter;
  private final NovumLoginStatsClient tracker;
  private final TokenProvider tokenProvider;
  /**
   * Set only in init's non-4p branch; startInitLogin replaces it only after a rejection.
   */
  private Promise<LoginStep, InitLoginError, Void> initLoginPromise;
  /**
   * Set by loadLoginConfig and reused by loadConfig and refreshConfig rather than reloaded.
   */
  public Promise<LoginSettings, LoginConfigError, Void> loginConfig;

  public StartViewModel(
      Context context,
      LoginFlowNavigator navigator,
      InitLoginProvider initLoginProvider,
      RegistrationRouter registrationRouter,
      FeedbackFactory feedback,
      NovumLoginStatsClient tracker,
      TokenProvider tokenProvider,
      LoginConfigProvider loginConfigProvider,
      LoginConfig loginSwitches,
      AnalyticsReporter analyticsReporter,
      NetworkStateChecker networkState) {
    this.context = context;
    this.navigator = navigator;
    this.initLoginProvider = initLoginProvider;
    this.registrationRouter = registrationRouter;
    this.feedback = feedback;
    this.tracker = tracker;
    this.tokenProvider = tokenProvider;
    this.loginConfigProvider = loginConfigProvider;
    this.loginSwitches = loginSwitches;
    this.analyticsReporter = analyticsReporter;
    this.networkState = networkState;
  }

  public void init() {
    if (loginSwitches.isLogin4pEnabled()) {
      items.clear();
      // Loads silently: a failure shows no dialog and leaves configFailed as it was, but still
      // stops loading.
      loadLoginConfig(true);
      showLoading();
    } else {
      items.clear();
      // This branch clears every loading and progress flag, since the init request runs in the
      // background until startInitLogin attaches to it.
      stopLoading();
      hideProgress();
      progressVisibility.set(View.GONE);
      // Started early; startInitLogin reuses this promise unless it was rejected.
      initLoginPromise = initLoginProvider.fetchInitLogin();
      // Fetches a token on each init and records the init event when it resolves.
      tokenProvider.fetchToken().onDone(tracker::trackLoginInit);
    }
    // Three fixed slides, added after either branch.
    items.addAll(asList(new SlideTitles(R.string.onboarding_tutorial_4prestitle1,
        R.string.onboarding_tutorial_4pressubtitle1),
        new SlideTitles(R.string.onboarding_tutorial_4prestitle2,
            R.string.onboarding_tutorial_4pressubtitle2),
        new SlideTitles(R.string.onboarding_tutorial_4prestitle3,
            R.string.onboarding_tutorial_4pressubtitle3)));
    contentVisible.set(false);
  }

  /**
   * Shows a message built from the current email value; a POSITIVE answer continues to loadConfig.
   */
  public void checkEmail() {
    feedback.showLinkedMessage(email.get())
        .onDone(this::onCheckEmailResult);
  }

  private void onCheckEmailResult(FeedbackFactory.Result result) {
    if (result == FeedbackFactory.Result.POSITIVE) {
      loadConfig();
    }
  }

  /**
   * Chains refreshConfig, which chains applyLoginData on loginConfig, so the OpenID screen opens
   * only once the settings resolve.
   */
  public void loadConfig() {
    loginConfig.onDone(this::refreshConfig);
  }

  /**
   * Opens OpenID Connect with the settings' URL, return-URL pattern and exit-confirmation flag;
   * the autofill script and capture pattern stay null when no SMS autofill config is present.
   * openIdConfig must be non-null, as its fields are read without a check.
   */
  private void applyLoginData(LoginSettings data) {
    OpenIdConfig config = data.openIdConfig;
    String fillerJs = null;
    String captureRegEx = null;
    SmsAutoFillConfig smsAutoFillConfig = data.smsAutoFillConfig;
    if (smsAutoFillConfig != null) {
      fillerJs = smsAutoFillConfig.fillerJs;
      captureRegEx = smsAutoFillConfig.captureRegEx;
    }
    navigator.openOpenIdConnect(config.url, config.returnUrlRegEx, fillerJs, captureRegEx,
        config.showExitConfirmation, LoginMode.DEFAULT);
  }

  /**
   * Shows progress and waits on the init-login promise from init, requesting a new one only after
   * a rejection; a pending or resolved promise is reused, so repeat taps send no new request.
   */
  public void startInitLogin() {
    progressVisibility.set(View.GONE);
    progressVisible.set(true);
    if (initLoginPromise.isRejected()) {
      initLoginPromise = initLoginProvider.fetchInitLogin();
    }
    initLoginPromise.onDone(this::completeLogin)
        .onFail(new CallbackFailure.FailViewCallback(context) {
          @Override
          public final void onFailure(Object failure) {
            // The failure value is cast back to InitLoginError, the promise's declared failure
            // type.
            InitLoginError error = (InitLoginError) failure;
            hideProgress();
            switch (error) {
              case NOT_CONNECTED:
                feedback.showResourceMessage(R.string.generic_connerror_title,
                    R.string.generic_connerror_description);
                break;
              default:
                feedback.showResourceMessage(R.string.generic_error_title,
                    R.string.generic_error_message);
                break;
            }
          }
        });
  }

  /**
   * Replaces loginConfig with a new request on each call. When silent is false, a failure shows
   * the error dialog and sets configFailed; stopLoading runs on success and failure alike.
   */
  public void loadLoginConfig(final boolean silent) {
    loginConfig = loginConfigProvider.loadConfig(LoginMode.DEFAULT);
    loginConfig.onDone(this::onConfigLoaded)
        .onFail(error -> onLoginConfigResult(silent, error))
        .onAlways(this::stopLoadingOnDone);
  }

  /**
   * Copies termsUrl into email and signUpUrl into emailHint. After an earlier failure, success
   * goes straight on to checkEmail.
   */
  private void onConfigLoaded(LoginSettings data) {
    email.set(data.termsUrl);
    String signUpUrl = data.signUpUrl;
    emailHint.set(signUpUrl);
    emailValid.set(StringUtils2.isNotEmpty(signUpUrl));
    if (configFailed) {
      checkEmail();
    }
  }

  private void onLoginConfigResult(boolean silent, LoginConfigError error) {
    if (!silent) {
      showLoginConfigError(error);
    }
  }

  /**
   * The state, value and error are unused; they only fit the always-callback signature.
   */
  private void stopLoadingOnDone(Promise.State state, LoginSettings data, LoginConfigError e) {
    stopLoading();
  }

  private void completeLogin(LoginStep sessionState) {
    navigator.navigate(sessionState);
  }

  /**
   * Marks the config as failed before showing a retry dialog: NOT_CONNECTED gets the connection
   * texts, any other error the generic ones. The dialog result is not observed here.
   */
  public void showLoginConfigError(LoginConfigError error) {
    int titleId;
    int message;
    configFailed = true;
    switch (error) {
      case NOT_CONNECTED:
        titleId = R.string.generic_connerror_title;
        message = R.string.generic_connerror_description;
        break;
      default:
        titleId = R.string.generic_error_title;
        message = R.string.generic_error_message;
        break;
    }
    feedback.showResourceDialog(titleId, message, R.string.generic_error_retry);
  }

  void hideProgress() {
    progressVisible.set(false);
  }

  /**
   * Clears the spinner flag, keeps the progress view's space with INVISIBLE, and sets loading.
   */
  public void showLoading() {
    hideProgress();
    progressVisibility.set(View.INVISIBLE);
    loading.set(true);
  }

  /**
   * Shows the progress view only when no config load failed and email holds text; e.g. an empty
   * termsUrl keeps it INVISIBLE.
   */
  private void stopLoading() {
    progressVisibility.set(configFailed || StringUtils2.isEmpty(email.get())
        ? View.INVISIBLE
        : View.VISIBLE);
    loading.set(false);
  }

  /**
   * Ignores its argument and reads loginConfig again, so if loadLoginConfig replaced it meanwhile,
   * applyLoginData gets the newer request's settings.
   */
  private void refreshConfig(LoginSettings data) {
    loginConfig.onDone(this::applyLoginData);
  }
}
