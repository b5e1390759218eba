/*
 * Drives the fingerprint dialog of the secure-session PIN flow, exposing observable fields for
 * data binding and reacting to biometric callbacks. Callers must set the public mode and pin
 * fields before callbacks arrive, because every branch chooses between PIN setup and the other
 * modes. A recognised fingerprint in setup mode enables fingerprint in settings and saves the PIN
 * flagged for fingerprint; in other modes it stores the unlock result. Continuing without a
 * fingerprint, directly or through onError, saves the PIN unflagged in setup mode and otherwise
 * closes just the dialog.
 */
package unnamed;

import kotlin.Unit;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class FingerprintViewModel implements FingerprintCallback {
  public final ObservableField<String> errorMessage = new ObservableField<>();
  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> fingerprintError = new ObservableField<>();
  public final ObservableInt fingerprintErrorColor = new ObservableInt();
  public final ObservableBoolean fingerprintErrorVisible = new ObservableBoolean(false);
  public final ObservableBoolean fingerprintEnabled = new ObservableBoolean();
  public final ObservableField<String> subtitle = new ObservableField<>();
  public final ResourceWrapper resources;
  public String pin;
  public Mode mode;
  private final BiometricNavigator navigator;
  private final SecureSessionAnalytics analytics;
  private final SecureSessionPinSaveUseCase pinRepository;
  private final SecureSessionAuthUseCase unlocker;
  private final SecureSessionSettings settings;
  private final ScreenTransitionController analyticsTracker;
  /**
   * Set by the first onContinue and never reset, so one instance continues at most once, including
   * calls routed through onError.
   */
  private boolean completed = false;

  public FingerprintViewModel(BiometricNavigator navigator, ResourceWrapper resources,
                       SecureSessionPinSaveUseCase pinRepository,
                       SecureSessionAuthUseCase unlocker, SecureSessionAnalytics analytics,
                       SecureSessionSettings settings, ScreenTransitionController analyticsTracker) {
    this.navigator = navigator;
    this.resources = resources;
    this.pinRepository = pinRepository;
    this.unlocker = unlocker;
    this.analytics = analytics;
    this.settings = settings;
    this.analyticsTracker = analyticsTracker;
  }

  public void onContinue() {
    // Only the first call continues the flow.
    if (completed) { return; }
    completed = true;
    // Setup mode saves the PIN without fingerprint, and the unlock screen closes only after that
    // save completes.
    if (Mode.SETUP_PIN == mode) {
      analytics.trackSetUpPinRequested();
      pinRepository.savePin(pin, false)
          .onDone(this::onSetupPinStored);
    } else {
      // Unlock mode records the switch to PIN entry for analytics; any other non-setup mode only
      // closes the dialog.
      if (Mode.UNLOCK == mode) {
        analyticsTracker.onScreenChanged(ScreenAnalyticsTracker.Screen.PIN);
        analytics.trackUnlockRequested();
      }
      navigator.closeFingerprintDialog();
    }
  }

  private void onSetupPinStored(Unit unit) {
    navigator.closeUnlockScreen();
  }

  @Override
  public void onSuccess(UnlockRequest unlockRequest) {
    if (Mode.SETUP_PIN == mode) {
      analytics.trackFingerprintSetUp();
      settings.enableFingerprint();
      // The true flag marks the PIN as saved together with fingerprint, unlike the false passed in
      // onContinue.
      pinRepository.savePin(pin, true)
          .onDone(this::onSetupPinSaved);
    } else {
      analytics.trackFingerprintUnlock();
      // Stores the request from the fingerprint reader; the screen closes only once that promise
      // is done.
      unlocker.saveAuthResult(unlockRequest)
          .onDone(this::onUnlockFingerprintDone);
    }
  }

  private void onSetupPinSaved(Unit unit) {
    navigator.closeUnlockScreen();
  }

  private void onUnlockFingerprintDone(Unit unit) {
    navigator.closeUnlockScreen();
  }

  @Override
  public void onFailure() {
    // A mismatch leaves the dialog open and shows the mismatch text in the error colour; completed
    // is untouched, so the user can try again.
    analytics.tracker.track(new AnalyticsEvent("fingerprint_request", "wrong_fingerprint_error", null, null, 12));
    fingerprintError.set(resources.getString(R.string.fingerprint_do_not_match));
    fingerprintErrorColor.set(resources.getColor(R.color.feedback_error));
    fingerprintErrorVisible.set(true);
  }

  @Override
  public void onError() {
    // Errors count as choosing to continue without fingerprint and share its single-run guard.
    onContinue();
  }

}
