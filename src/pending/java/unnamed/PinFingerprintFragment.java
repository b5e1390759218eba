package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.messenger.R;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.statistics.clients.constants.SecureSessionConstants;

/**
 * PIN and fingerprint lock toggles, driven through presenter7 and its listener callbacks.
 */
public final class PinFingerprintFragment extends FeedbackListFragment implements
    CompoundButton.OnCheckedChangeListener, ManageSessionChecker.ManageSessionListener {
  public ManageSessionChecker presenter7;

  private SwitchCompat fingerprintSwitch;
  private View fingerprintRow;
  private SwitchCompat pinSwitch;
  private View pinRow;
  private View changePinRow;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState) {
    return inflater.inflate(2131493109, parent, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    fingerprintRow = view.findViewById(R.id.enable_fingerprint_row);
    pinRow = view.findViewById(R.id.enable_pin_row);

    pinSwitch = (SwitchCompat) pinRow.findViewById(R.id.pin_switch);
    pinSwitch.setOnCheckedChangeListener(this);

    fingerprintSwitch = (SwitchCompat) fingerprintRow.findViewById(R.id.fingerprint_switch);
    fingerprintSwitch.setOnCheckedChangeListener(this);

    changePinRow = view.findViewById(R.id.change_pin_row);
    changePinRow.setOnClickListener(this::onChangePinClicked);
  }

  private void onChangePinClicked(View view) {
    presenter7.secureSessionLauncher.launch(Mode.CHANGE_PIN);
    presenter7.eventTracker.tracker.track(new AnalyticsEvent("pin_fingerprint", "change_pin_tapped", null, null, 12));
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.PIN_FINGERPRINT);
    // Set before any call below, since they all go through presenter7.listener.
    presenter7.listener = this;
    presenter7.secureSession.setFingerprintSupported(presenter7.fingerprintSupport.execute());
    // With PIN support the PIN row is shown. Its switch, the change-PIN row and the fingerprint
    // row then follow the stored PIN state. Without support the PIN row is hidden.
    if (presenter7.pinAvailability.settings.isPinSupported()) {
      if (presenter7.pinStatus.settings.isPinEnabled()) {
        // Checks the PIN switch and shows the change-PIN row.
        presenter7.listener.onHideSessions();
        presenter7.listener.onHideLoading();
        presenter7.updateFingerprintRow();
      } else {
        // Unchecks the PIN switch and hides the change-PIN and fingerprint rows.
        presenter7.listener.onShowLoading();
        presenter7.listener.onShowError();
        presenter7.listener.onShowNoConnection();
      }
      presenter7.listener.onShowEmpty();
      return;
    }
    presenter7.listener.onRefresh();
    presenter7.updateFingerprintRow();
  }

  /**
   * Programmatic setChecked calls also land here, so each case acts only when the switch differs
   * from the stored setting.
   */
  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (compoundButton.getId()) {
      case R.id.pin_switch:
        boolean pinChecked = pinSwitch.isChecked();
        if (pinChecked != presenter7.pinStatus.settings.isPinEnabled()) {
          // Turning on shows the change-PIN row, and the fingerprint row if supported, then starts
          // PIN creation.
          if (pinChecked) {
            presenter7.listener.onHideLoading();
            if (presenter7.fingerprintSupport.execute()) {
              presenter7.listener.onShowSessionsList();
              presenter7.fingerprintUpdater.setEnabled(true);
            }
            presenter7.eventTracker.trackPinChanged("on");
            presenter7.secureSessionLauncher.launchPinCreation();
            break;
          }
          // Unchecking the fingerprint switch re-enters this method, which first disables
          // fingerprint if it was enabled.
          presenter7.listener.onShowLimitedAccess();
          presenter7.listener.onShowNoConnection();
          presenter7.listener.onShowError();
          presenter7.eventTracker.trackPinChanged("off");
          presenter7.secureSession.disablePin();
          presenter7.secureSessionLauncher.launch(Mode.DISABLE_PIN);
        }
        break;
      case R.id.fingerprint_switch:
        boolean fingerprintChecked = fingerprintSwitch.isChecked();
        if (fingerprintChecked && !presenter7.fingerprintStatus.settings.isFingerprintEnabled()) {
          presenter7.eventTracker.trackFingerprintChanged("on");
          presenter7.secureSession.enableFingerprint();
        } else if (!fingerprintChecked && presenter7.fingerprintStatus.settings.isFingerprintEnabled()) {
          presenter7.eventTracker.trackFingerprintChanged("off");
          SecureSessionEvents.send(presenter7.secureSession,
              (SecureSessionEvent) SecureSessionConstants.Companion.Events.DISABLE_FINGERPRINT);
        }
        // Runs on every fingerprint switch change, including ones that match the stored setting.
        presenter7.fingerprintUpdater.setEnabled(fingerprintChecked);
        break;
    }
  }

  /**
   * Each of these callbacks only sets one row's visibility or one switch's checked state, whatever
   * its name says.
   */
  @Override public void onShowSessionsList() {
    fingerprintRow.setVisibility(View.VISIBLE);
  }

  @Override public void onShowNoConnection() {
    fingerprintRow.setVisibility(View.GONE);
  }

  @Override public void onShowFullAccess() {
    fingerprintSwitch.setChecked(true);
  }

  @Override public void onShowLimitedAccess() {
    fingerprintSwitch.setChecked(false);
  }

  @Override public void onHideSessions() {
    pinSwitch.setChecked(true);
  }

  @Override public void onShowLoading() {
    pinSwitch.setChecked(false);
  }

  @Override public void onHideLoading() {
    changePinRow.setVisibility(View.VISIBLE);
  }

  @Override public void onShowError() {
    changePinRow.setVisibility(View.GONE);
  }

  @Override public void onShowEmpty() {
    pinRow.setVisibility(View.VISIBLE);
  }

  @Override public void onRefresh() {
    pinRow.setVisibility(View.GONE);
  }

  @Override public Callback<PinFingerprintFragment> createInjector(
      InjectedActivity injectedActivity) {
    PinFingerprintComponentBuilder builder =
        injectedActivity.getComponent(PinFingerprintComponentBuilder.class);
    new FragmentModule(this);
    return builder.createPinFingerprintSubcomponent();
  }

  public interface PinFingerprintSubcomponent extends Callback<PinFingerprintFragment> {}

  public interface PinFingerprintComponentBuilder {
    PinFingerprintSubcomponent createPinFingerprintSubcomponent();
  }
}
