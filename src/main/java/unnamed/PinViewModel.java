/*
 * Backs the PIN screen in unlock, first-time setup, PIN change and PIN disable modes. configure
 * must run first: it sets mode and resets the observable fields the layout binds to, and in unlock
 * or disable mode it also loads accounts and may open the fingerprint dialog. onCodeCompleted is
 * the main entry; it trims input to four characters, locks input through inputEnabled and hands
 * the PIN to the use case for the mode. Promise callbacks then close the screen or report the
 * error. A PIN change takes two steps, holding the verified old PIN in pendingPin until the new
 * one arrives.
 */
package unnamed;

import com.annimon.stream.Stream;

import kotlin.Unit;

import android.content.DialogInterface;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.secure.domain.exception.WrongUnlockerException;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.clients.constants.SecureSessionConstants;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

public final class PinViewModel {
  public final ObservableField<String> pinCode = new ObservableField<>("");
  public final ObservableField<String> pinError = new ObservableField<>();
  public final ObservableField<String> errorMessage = new ObservableField<>();
  public final ObservableField<String> sessionName = new ObservableField<>("");
  public final ObservableField<String> sessionLocation = new ObservableField<>("");
  public final ObservableBoolean forgotPinVisible = new ObservableBoolean();
  public final ObservableBoolean biometricAvailable = new ObservableBoolean();
  public final ObservableBoolean activeSessionVisible = new ObservableBoolean(false);
  public final ObservableBoolean autoUnlockEnabled = new ObservableBoolean();
  /**
   * Guards onCodeCompleted against re-entry. It is cleared while a code is processed and set again
   * by failure callbacks or after the first change step; paths that succeed close the screen
   * instead.
   */
  public final ObservableBoolean inputEnabled = new ObservableBoolean(true);
  public final ObservableBoolean fingerprintEnabled = new ObservableBoolean(false);
  public final ObservableBoolean loading = new ObservableBoolean();
  public Mode mode;

  private final ResourceWrapper resources;
  private final FeedbackProvider feedbackProvider;
  public final BiometricNavigator navigator;
  private final SecureSessionPinSaveUseCase pinRepository;
  private final SecureSessionPinUseCase pinChanger;
  private final SecureSessionAuthUseCase unlocker;
  private final SecureSessionSaltUseCase autoUnlockConfig;
  private final SecureSessionPresetPinUseCase fingerprintSettings;
  private final AccountsSource sessionRepository;
  private final SecureSessionAnalytics analytics;
  private final PinDisabler pinDisabler;
  private final SecureSessionSettings settings;
  private final FingerprintAvailabilityCheck pinStatus;

  /**
   * Old PIN verified in the first step of a change. While empty, the next code is checked as the
   * current PIN; once set, the next code is taken as the new PIN. configure does not reset it.
   */
  private String pendingPin = "";

  public PinViewModel(ResourceWrapper resources, FeedbackProvider feedbackProvider,
                      BiometricNavigator navigator,
                      SecureSessionPinSaveUseCase pinRepository,
                      SecureSessionPinUseCase pinChanger,
                      SecureSessionAuthUseCase unlocker,
                      SecureSessionSaltUseCase autoUnlockConfig,
                      SecureSessionPresetPinUseCase fingerprintSettings,
                      AccountsSource activeSessionRepository,
                      PinDisabler pinDisabler,
                      SecureSessionAnalytics analytics,
                      SecureSessionSettings settings,
                      FingerprintAvailabilityCheck fingerprintStatus) {
    this.resources = resources;
    this.feedbackProvider = feedbackProvider;
    this.navigator = navigator;
    this.pinRepository = pinRepository;
    this.pinChanger = pinChanger;
    this.unlocker = unlocker;
    this.autoUnlockConfig = autoUnlockConfig;
    this.fingerprintSettings = fingerprintSettings;
    this.sessionRepository = activeSessionRepository;
    this.pinDisabler = pinDisabler;
    this.analytics = analytics;
    this.settings = settings;
    this.pinStatus = fingerprintStatus;
  }

  /**
   * onCodeCompleted switches on the mode stored here, so it relies on this call having run.
   */
  public void configure(Mode mode) {
    this.mode = mode;
    inputEnabled.set(true);
    fingerprintEnabled.set(false);
    if (Mode.SETUP_PIN == mode) {
      // Stores the result of the availability check in settings before the biometric option is
      // shown.
      settings.setFingerprintSupported(pinStatus.execute());
      pinError.set(null);
      pinCode.set("");
      forgotPinVisible.set(false);
      biometricAvailable.set(fingerprintSettings.repository.isFingerprintEnabled());
      errorMessage.set(resources.getString(R.string.pin_welcome_message));
      activeSessionVisible.set(false);
    } else {
      biometricAvailable.set(false);
      // Unlock and disable share the account banner, the auto-unlock state and the optional
      // fingerprint prompt, then return early and skip the change-PIN reset below.
      if (Mode.UNLOCK == mode || Mode.DISABLE_PIN == mode) {
        forgotPinVisible.set(true);
        fingerprintEnabled.set(fingerprintSettings.repository.isFingerprintEnabled());
        loadActiveSessions();
        refreshAutoUnlock();
        startAutoUnlock();
        return;
      }

      // Reached only in change mode or any other mode that is not setup, unlock or disable, where
      // the account banner and auto unlock are hidden.
      forgotPinVisible.set(false);
      autoUnlockEnabled.set(false);
      activeSessionVisible.set(false);
      errorMessage.set(resources.getString(R.string.pin_change_welcome_message));
    }
  }

  /**
   * Opens the fingerprint dialog at once with an empty PIN whenever auto unlock is on; disable
   * mode also passes Mode.UNLOCK here.
   */
  private void startAutoUnlock() {
    if (autoUnlockConfig.repository.isAutoUnlockEnabled()) {
      navigator.displayFingerprintDialog(Mode.UNLOCK, "");
    }
  }

  /**
   * Logs out only after confirmation, since the positive button leads to navigator.logout.
   */
  public void onForgotPinClicked() {
    analytics.tracker.track(new AnalyticsEvent("pin_request", "forgot_pin_tapped", null, null, 12));
    feedbackProvider.alertDialog(R.string.secure_session_forgot_pin_popup_content)
        .setTitleRes(R.string.secure_session_forgot_pin_popup_title)
        .setNegativeButtonRes(R.string.secure_session_forgot_pin_popup_cancel_button, this::onForgotPinCancel)
        .setPositiveButtonRes(R.string.accept, this::onForgotPinContinue)
        .show();
  }

  private void onForgotPinCancel(DialogInterface dialog, int which) {
    analytics.trackForgotPinPopupAction("cancel");
    dialog.dismiss();
  }

  private void onForgotPinContinue(DialogInterface dialog, int which) {
    analytics.trackForgotPinPopupAction("continue");
    navigator.logout();
  }

  public void onDismissSetupClicked() {
    analytics.tracker.track(new AnalyticsEvent("pin_set_up", "pin_dismiss_tapped", null, null, 12));
    feedbackProvider.alertDialog(R.string.dismiss_popup_content)
        .setTitleRes(R.string.dismiss_popup_title)
        .setNegativeButtonRes(R.string.dismiss_popup_cancel_button, this::onDismissSetupCancel)
        .setPositiveButtonRes(R.string.dismiss_popup_confirm_button, this::onDismissSetupConfirm)
        .show();
  }

  private void onDismissSetupCancel(DialogInterface dialog, int which) {
    analytics.trackDismissPopupAction("back");
    dialog.dismiss();
  }

  /**
   * Confirming clears pending setup, passes null to disablePin and closes the screen without
   * waiting for that promise.
   */
  private void onDismissSetupConfirm(DialogInterface dialog, int which) {
    analytics.trackDismissPopupAction("ok");
    settings.clearPinSetup();
    pinDisabler.disablePin(null);
    navigator.closeUnlockScreen();
  }

  private void loadActiveSessions() {
    sessionRepository.load()
        .onDone(this::applySessions);
  }

  private void applySessions(List<UserAccount> sessions) {
    // The banner for another account needs more than one account with one active. For example,
    // with two accounts where the second is active, that account's name and main phone are shown.
    // With one or none the default welcome text is used; with several but none active, the fields
    // keep their earlier values.
    if (sessions.size() > 1) {
      Stream.of(sessions)
          .filter(UserAccount::isActive)
          .findFirst()
          .ifPresent(this::showActiveSession);
    } else {
      activeSessionVisible.set(false);
      errorMessage.set(resources.getString(R.string.pin_welcome_message));
    }
  }

  private void showActiveSession(UserAccount session) {
    errorMessage.set(resources.getString(R.string.pin_welcome_another_session_message));
    sessionName.set(session.name);
    sessionLocation.set(session.mainPhone);
    activeSessionVisible.set(true);
  }

  public void refreshAutoUnlock() {
    autoUnlockEnabled.set(autoUnlockConfig.repository.isAutoUnlockEnabled());
  }

  public void onCodeCompleted(final String code) {
    Logger.d("PinViewModel", "onCodeCompleted");
    if (!inputEnabled.get()) {
      Logger.d("PinViewModel", "onCodeCompleted ignored, code is already being processed");
      return;
    }

    // PINs have four digits; longer input is cut, shorter input is ignored.
    String pin = code;
    // For example, "123456" becomes "1234", while "12" returns with input still enabled.
    if (code.length() > 4) {
      pin = code.substring(0, 4);
    } else if (code.length() < 4) {
      inputEnabled.set(true);
      return;
    }
    pinCode.set(pin);
    inputEnabled.set(false);
    switch (mode) {
      case UNLOCK:
        analytics.tracker.track(new AnalyticsEvent("pin_request", "pin_entered", null, null, 12));
        PinUnlockRequest unlockerKey = new PinUnlockRequest(pin);
        Logger.d("PinViewModel", "Execute pin unlocker");
        // Success closes the screen; failure goes to onUnlockError, which reads the remaining
        // attempts.
        unlocker.saveAuthResult(unlockerKey)
            .onDone(this::onUnlockSuccess)
            .onFail(this::onUnlockError);
        break;
      case SETUP_PIN:
        analytics.tracker.track(new AnalyticsEvent("pin_set_up", "pin_entered", null, null, 12));
        EventTracking.trackEventOnly(settings, (StatisticsEvent) SecureSessionConstants.Companion.Events.ENABLE_PIN);
        // With auto unlock on, the PIN goes to the fingerprint dialog instead of being saved here,
        // and input stays locked.
        if (autoUnlockConfig.repository.isAutoUnlockEnabled()) {
          navigator.displayFingerprintDialog(Mode.SETUP_PIN, pin);
        } else {
          Logger.d("PinViewModel", "setPin");
          pinRepository.savePin(pin, false).onDone(this::onSetupPinSuccess)
              .onFail(error -> {
                // A failed save sets an empty error string and reopens input for another try.
                pinError.set("");
                inputEnabled.set(true);
              });
        }
        break;
      case CHANGE_PIN:
        // First step: the code is checked as the current PIN. For example, entering 1111 and then
        // 2222 verifies 1111, stores it in pendingPin, and on the next call runs changePin(1111,
        // 2222).
        if (pendingPin.isEmpty()) {
          PinUnlockRequest pinUnlockRequest = new PinUnlockRequest(pin);
          final String enteredPin = pin;
          unlocker.saveAuthResult(pinUnlockRequest)
              .onDone(unit -> this.onPinChangeStarted(enteredPin, unit))
              .onFail(this::onUnlockError)
              .onAlways(this::onPinChangeFinished);
        } else {
          // Second step: changePin returns no promise that is used here, so the screen closes
          // right after the call.
          pinChanger.repository.changePin(pendingPin, pin);
          navigator.closeUnlockScreen();
        }
        break;
      case DISABLE_PIN:
        // A wrong PIN here goes through the same error handling as unlock.
        pinDisabler.disablePin(pin)
            .onDone(this::onDisablePinSuccess)
            .onFail(this::onUnlockError);
        break;
      default:
        break;
    }
  }

  private void onUnlockSuccess(Unit unit) {
    navigator.closeUnlockScreen();
  }

  private void onSetupPinSuccess(Unit unit) {
    navigator.closeUnlockScreen();
  }

  private void onDisablePinSuccess(Unit unit) {
    navigator.closeUnlockScreen();
  }

  /**
   * Shared failure handler for unlock, the first change step and disable. Every error records a
   * wrong-PIN event and reopens input. A WrongUnlockerException with attempts above zero shows a
   * plural message; for example, 2 selects the form for two attempts. At zero or below it shows a
   * dialog that cannot be cancelled and clears the code. Other errors set an empty error string.
   */
  private void onUnlockError(Throwable error) {
    analytics.tracker.track(new AnalyticsEvent("pin_request", "wrong_pin_error", null, null, 12));
    if (error instanceof WrongUnlockerException) {
      int remainingAttempts = ((WrongUnlockerException) error).remainingAttempts;
      if (remainingAttempts <= 0) {
          feedbackProvider.alertDialog(R.string.dialog_error_incorrect_pin_third_time_message)
              .setTitleRes(R.string.dialog_error_incorrect_pin_third_time_title)
              .setPositiveButtonRes(R.string.accept, this::onWrongPinLogoutConfirm)
              .setOnDismissListener((DialogInterface.OnDismissListener) this::onWrongPinDismissed)
              .setCancelable(false)
              .show();
          pinCode.set("");
      } else {
        pinError.set(resources.getQuantityString(R.plurals.dialog_error_incorrect_pin_body,
            remainingAttempts, remainingAttempts));
      }
    } else {
      pinError.set("");
    }
    inputEnabled.set(true);
  }

  private void onWrongPinLogoutConfirm(DialogInterface dialog, int which) {
    analytics.tracker.track(new AnalyticsEvent("pin_request", "wrong_pin_logout_confirm", null, null, 12));
    navigator.logout();
  }

  private void onWrongPinDismissed(DialogInterface dialog) {
    // Any dismissal of the lockout dialog logs out with reason FAIL_TO_UNLOCK, using a handler
    // built for the navigator's activity context.
    navigator.getLogoutActionProvider().createLogoutHandler(navigator.getActivityContext()).logout(LogoutReason.FAIL_TO_UNLOCK);
  }

  /**
   * Runs only after the old PIN is verified. It stores the captured PIN and clears the field, so
   * the next complete code is taken as the new PIN.
   */
  private void onPinChangeStarted(String newPin, Unit unit) {
    pendingPin = newPin;
    pinCode.set("");
    errorMessage.set(resources.getString(R.string.pin_change_new_pin_message));
  }

  /**
   * Runs after the first change step whether it passed or failed, so input is reopened even on
   * success, when the user must still enter the new PIN.
   */
  private void onPinChangeFinished(Promise.State state, Unit unit, Throwable error) {
    inputEnabled.set(true);
  }

}
