/*
 * Backs a sign-up screen through data-binding observables: the constructor starts a token fetch
 * and a sign-up config fetch, and applyState fills the form and enables it once the config
 * arrives. submit validates the name field (bound to email) and then the password against
 * formState, records each outcome through the pending token, and calls the sign-up action,
 * navigating on success. Social logins enter through onSocialLogin, and failures from both paths
 * meet in handleLoginError, which re-enables the form and may offer a retry.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

import java.util.regex.Pattern;

public final class NovumSignUpViewModel {

  public final ItemListViewModel screen;
  public final ObservableField<String> actionText = new ObservableField<>();

  private final ResourceWrapper resources;
  public final LoginFlowNavigator navigator;
  private final StartSignUpAction socialSignUpService;
  private final SignUpAction signUpService;
  private final UserProfileProvider userProfileProvider;
  private final FeedbackFactory feedback;
  private final NovumLoginStatsClient tracker;
  private final TokenProvider tokenProvider;
  public final ObservableBoolean nameRequired = new ObservableBoolean();
  /**
   * Holds the name the user types; submit checks it with formState.validateName and writes any
   * message to emailError.
   */
  public final ObservableField<String> email = new ObservableField<>();
  public final ObservableField<String> emailHint = new ObservableField<>();
  public final ObservableField<String> emailError = new ObservableField<>();
  /**
   * Null until the user-profile fetch resolves; submit returns early while it is null, and its
   * flags and validators decide which fields are checked.
   */
  public SignUpConfigMetadata formState;
  /**
   * Fetched once in the constructor and shared: each tracking call attaches with onDone, so events
   * wait until the token resolves.
   */
  private Promise<String, Exception, Void> pendingToken;
  public final ObservableBoolean passwordRequired = new ObservableBoolean();
  public final ObservableField<String> password = new ObservableField<>();
  public final ObservableField<String> passwordHint = new ObservableField<>();
  public final ObservableField<String> passwordError = new ObservableField<>();
  public final ObservableBoolean passwordVisible = new ObservableBoolean();
  public final ObservableField<CharSequence> termsText = new ObservableField<>();
  public final ObservableBoolean showTerms = new ObservableBoolean();
  /**
   * False until the config is applied and while a form sign-up runs; handleLoginError sets it back
   * to true.
   */
  public final ObservableBoolean formEnabled = new ObservableBoolean();
  /**
   * Its change callback, registered in the constructor, keeps the screen title in step.
   */
  public final ObservableBoolean loading = new ObservableBoolean();

  public NovumSignUpViewModel(
      final ItemListViewModel screen,
      UserProfileProvider userProfileProvider,
      SignUpAction signUpService,
      StartSignUpAction socialSignUpService,
      LoginFlowNavigator navigator,
      ResourceWrapper resources,
      FeedbackFactory feedback,
      NovumLoginStatsClient tracker,
      TokenProvider tokenProvider) {
    this.screen = screen;
    this.userProfileProvider = userProfileProvider;
    this.signUpService = signUpService;
    this.socialSignUpService = socialSignUpService;
    this.navigator = navigator;
    this.resources = resources;
    this.feedback = feedback;
    this.tracker = tracker;
    this.tokenProvider = tokenProvider;

    // Started first so every later tracking call can chain on the same promise.
    pendingToken = this.tokenProvider.fetchToken();
    this.screen.setTitle(R.string.topics_signup_title);
    // Alpha is dropped so the color fits the #RRGGBB font tag
    int actionColor = 0x00FFFFFF & this.resources.getColor(2131100019);
    // Example: a color 0xFF1A2B3C masks to 0x1A2B3C and formats as <font color="#1A2B3C">, with
    // </font> closing the highlighted span.
    termsText.set(this.resources.getText(R.string.onboarding_agreement_1,
        String.format("<font color=\"#%06X\">", actionColor), "</font>"));
    // Every change of loading re-runs updateTitle, so the title follows loading without explicit
    // calls.
    loading.addOnPropertyChangedCallback(new PropertyChangedCallback(() -> updateTitle()));
    // Only success is handled here; until it resolves formState stays null and formEnabled stays
    // false.
    this.userProfileProvider.fetchUserProfile()
        .onDone(config -> applyState(config));
  }

  /**
   * Shows the resource with the given id while loading and the sign-up title otherwise.
   */
  private void updateTitle() {
    int titleId = loading.get()
        ? 2131821613
        : R.string.topics_signup_title;
    screen.setTitle(titleId);
  }

  /**
   * Copies the config into the bound fields, with the name hint going to emailHint. The button
   * label depends on hasPassword: onboarding_login_5 when a password field is shown, otherwise
   * onboarding_next.
   */
  private void applyState(SignUpConfigMetadata config) {
    formState = config;
    nameRequired.set(config.hasName);
    emailHint.set(config.nameHint);
    passwordRequired.set(config.hasPassword);
    passwordHint.set(config.passwordHint);
    passwordVisible.set(config.showAlternative);
    showTerms.set(config.tocVisible);
    actionText.set(config.hasPassword
        ? resources.getString(R.string.onboarding_login_5)
        : resources.getString(R.string.onboarding_next));
    // Enabled last, after every field reflects the config.
    formEnabled.set(true);
  }

  /**
   * Validates the name first and the password only if the name passed, so at most one error is set
   * per call. Each failure and a valid submission send a tracking event through pendingToken.
   */
  public void submit() {
    if (formState == null) {
      return;
    }
    // Stays true when neither field is required, which sends the sign-up straight away.
    boolean canSubmit = true;
    if (formState.hasName) {
      boolean isValid = true;
      String surname = email.get();
      // The config's validator runs first; if it reports nothing, an empty or null entry is still
      // rejected below, e.g. "" gets the onboarding_register_6 message.
      Optional<String> nameError = formState.validateName(surname);
      if (nameError.isPresent()) {
        pendingToken.onDone(tracker::trackSignUpInvalidName);
        emailError.set(nameError.get());
        isValid = false;
      } else if (surname == null || surname.isEmpty()) {
        pendingToken.onDone(tracker::trackSignUpInvalidName);
        emailError.set(resources.getString(R.string.onboarding_register_6));
        isValid = false;
      } else {
        // Clears a message left from an earlier attempt.
        emailError.set(null);
      }
      canSubmit = isValid;
    }
    if (canSubmit) {
      boolean isValid = true;
      if (formState.hasPassword) {
        String password = this.password.get();
        // Same two-step check as the name: validator message first, then the onboarding_validate_3
        // message for an empty or null entry.
        Optional<String> passwordError = formState.validatePassword(password);
        if (passwordError.isPresent()) {
          pendingToken.onDone(tracker::trackSignUpInvalidPassword);
          this.passwordError.set(passwordError.get());
          isValid = false;
        } else if (password == null || password.isEmpty()) {
          pendingToken.onDone(tracker::trackSignUpInvalidPassword);
          this.passwordError.set(resources.getString(R.string.onboarding_validate_3));
          isValid = false;
        } else {
          // Clears a message left from an earlier attempt.
          this.passwordError.set(null);
        }
        canSubmit = isValid;
      }
      if (canSubmit) {
        // Tracked before the request; the form is disabled and loading set, which also switches
        // the title, while the request runs.
        pendingToken.onDone(tracker::trackSignUpWithNameAndPassword);
        formEnabled.set(false);
        loading.set(true);
        // Sends both values even when a field is not required, so either can be null; success
        // navigates to the returned step and failure goes to showSignUpError.
        signUpService.signUp(email.get(), password.get())
            .onDone(navigator::navigate)
            .onFail(this::showSignUpError);
      }
    }
  }

  /**
   * Form errors carry no social result, so a later retry resubmits the form.
   */
  private void showSignUpError(SignUpError failError) {
    handleLoginError(failError, Optional.empty());
  }

  /**
   * On success, sends the encoded result to the start-sign-up action, then navigates or routes the
   * error with the result kept for retry. On failure, stops loading and shows a dialog for a
   * missing email or a generic message; other error types do nothing.
   */
  public void onSocialLogin(SocialLoginResult result) {
    if (result.isSuccess()) {
      loading.set(true);
      socialSignUpService.startSignUp(result.encode())
          .onDone(step -> onSocialSessionReady(result, step))
          .onFail(e -> onSocialLoginError(result, e));
      return;
    }
    loading.set(false);
    switch (result.getErrorType()) {
      case NO_EMAIL_PROVIDED:
        // Only the NEGATIVE answer, handled in onSocialFeedback, reopens the same provider.
        feedback.showResourceDialogFull(R.string.onboarding_logindenied_title,
            R.string.onboarding_logindenied_description,
            R.string.rp_settings_discard_changes_button_keep,
            R.string.onboarding_logindenied_button)
            .onDone(feedback -> onSocialFeedback(result, feedback));
        break;
      case GENERIC:
        showGenericError();
        break;
      default:
        break;
    }
  }

  /**
   * Navigates at once; the tracking event is attached to pendingToken and sent whenever the token
   * resolves, possibly after navigation.
   */
  private void onSocialSessionReady(SocialLoginResult result, LoginStep step) {
    pendingToken.onDone(token -> linkSocialAccount(result, token));
    navigator.navigate(step);
  }

  /**
   * Records the sign-up with the token and the provider's service name.
   */
  private void linkSocialAccount(SocialLoginResult result, String token) {
    tracker.trackSignUpWithSocialOauth(token, result.serviceName);
  }

  /**
   * Keeps the social result so a retry reopens the same provider rather than resubmitting the
   * form.
   */
  private void onSocialLoginError(SocialLoginResult result, SignUpError sceneError) {
    handleLoginError(sceneError, Optional.of(result));
  }

  /**
   * Only the names google and facebook start a provider; any other name does nothing.
   */
  private void openSocialProvider(SocialLoginResult result) {
    switch (result.serviceName) {
      case "google":
        navigator.startGoogleLogin();
        break;
      case "facebook":
        navigator.startFacebookLogin();
        break;
    }
  }

  /**
   * Shared failure path for form and social sign-up: re-enables the form and stops loading, then
   * LOGIN_FAILED refreshes the session and proceeds, NO_CONNECTION shows an undo snackbar whose
   * positive result retries, and any other error shows the generic message.
   */
  private void handleLoginError(SignUpError error, Optional<SocialLoginResult> social) {
    formEnabled.set(true);
    loading.set(false);
    switch (error) {
      case LOGIN_FAILED:
        navigator.refreshSessionAndProceed();
        break;
      case NO_CONNECTION:
        feedback.showUndoSnackbar()
            .onDone(feedback -> retryAfterFeedback(social, feedback));
        break;
      default:
        showGenericError();
        break;
    }
  }

  /**
   * Only a POSITIVE snackbar result retries; any other result leaves the screen as is.
   */
  private void retryAfterFeedback(Optional<SocialLoginResult> social, FeedbackFactory.Result feedback) {
    if (feedback == FeedbackFactory.Result.POSITIVE) {
      // Retry the social provider if there was one, otherwise resubmit the form
      social.ifPresent((Consumer<SocialLoginResult>) result -> openSocialProvider(result));
      social.executeIfAbsent(this::submit);
    }
  }

  /**
   * Used by the GENERIC social error and by the default branch of handleLoginError.
   */
  private void showGenericError() {
    feedback.showResourceMessage(2131821602, 2131821601);
  }

  /**
   * Sends one tracking event describing how the fields were left; the first matching branch wins.
   * Both fields must hold non-null strings here, since every branch calls isEmpty or matches on
   * them.
   */
  public void validateInput() {
    if (email.get().isEmpty() && !password.get().isEmpty()) {
      pendingToken.onDone(tracker::trackSignUpLeaveNamePasswordEarly);
    } else if (Pattern.compile("\\w+").matcher(email.get()).matches()
        && !password.get().isEmpty()) {
      pendingToken.onDone(tracker::trackSignUpLeaveWithoutSurname);
    } else if (!email.get().isEmpty() && password.get().isEmpty()) {
      pendingToken.onDone(tracker::trackSignUpLeaveWithoutPassword);
    } else if (email.get().isEmpty() && password.get().isEmpty()) {
      pendingToken.onDone(tracker::trackSignUpLeaveNamePassword);
    }
  }

  /**
   * Only a NEGATIVE answer to the missing-email dialog reopens the same provider; other answers do
   * nothing.
   */
  private void onSocialFeedback(SocialLoginResult result, FeedbackFactory.Result feedback) {
    if (feedback == FeedbackFactory.Result.NEGATIVE) {
      openSocialProvider(result);
    }
  }
}
