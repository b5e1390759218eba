/*
 * Settings screen with a PIN switch, a fingerprint switch and a change-PIN row. Both switches
 * report to onCheckedChanged, which compares each switch with the state held in presenter7's
 * repositories. On a change it logs, updates secureSession and opens the matching PIN flow.
 * onResume installs this fragment as presenter7.mListener and then sets rows and switches through
 * the listener callbacks, each of which changes exactly one widget. Callbacks that call setChecked
 * can re-enter onCheckedChanged when the switch state actually flips.
 */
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
 * PIN and fingerprint lock toggles, driven through presenter7 and its listener callbacks; secureSession
 * takes the lock's statistics.
 */
public final class PinFingerprintFragment extends FeedbackListFragment implements
    CompoundButton.OnCheckedChangeListener, ManageSessionChecker.ManageSessionListener {
  public ManageSessionChecker presenter7;
  public SecureSessionSettings secureSession;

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
    // Opens the PIN flow in change mode and logs the tap.
    presenter7.mChatSession.openPin(Mode.CHANGE_PIN);
    presenter7.mResources.tracker.track(new AnalyticsEvent("pin_fingerprint", "change_pin_tapped", null, null, 12));
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.PIN_FINGERPRINT);
    // Set before any call below, since they all go through presenter7.mListener.
    presenter7.mListener = this;
    // Fingerprint support is taken from the result of presenter7.mConnectionCheck.execute, the
    // same check that later decides whether the fingerprint row appears.
    secureSession.setFingerprintSupported(presenter7.mConnectionCheck.execute());
    // With the flag set and a secure session enabled, the PIN switch is checked, the change-PIN
    // row shown and checkSessions run. With the flag set but no session, the PIN switch is
    // unchecked and the change-PIN and fingerprint rows are hidden, and checkSessions is skipped.
    // Both of those cases then show the PIN row. When the flag is false or missing, the PIN row is
    // hidden and checkSessions runs.
    if (presenter7.mPreferences.getBoolean(PreferenceKeys.secureSessionShowSetPin, false)) {
      if (presenter7.mSessionA.repository.isSecureSessionEnabled()) {
        presenter7.mListener.onHideSessions();
        presenter7.mListener.onHideLoading();
        presenter7.checkSessions();
      } else {
        presenter7.mListener.onShowLoading();
        presenter7.mListener.onShowError();
        presenter7.mListener.onShowNoConnection();
      }
      presenter7.mListener.onShowEmpty();
      return;
    }
    presenter7.mListener.onRefresh();
    presenter7.checkSessions();
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Dispatches on the switch's view id; no other views register this listener.
    switch (compoundButton.getId()) {
      case R.id.pin_switch:
        boolean pinChecked = pinSwitch.isChecked();
        // Acts only when the switch differs from the stored secure-session state. Echoes from
        // onHideSessions or onShowLoading in onResume match that state and do nothing.
        if (pinChecked != presenter7.mSessionA.repository.isSecureSessionEnabled()) {
          // Turning on shows the change-PIN row, shows the fingerprint row and sets trusted only
          // when the connection check passes, logs "on" and opens PIN setup; the break skips the
          // turn-off steps.
          if (pinChecked) {
            presenter7.mListener.onHideLoading();
            if (presenter7.mConnectionCheck.execute()) {
              presenter7.mListener.onShowSessionsList();
              presenter7.mSessionB.setTrusted(true);
            }
            presenter7.mResources.trackPinChanged("on");
            presenter7.mChatSession.openSetupPin();
            break;
          }
          // Turning off unchecks the fingerprint switch first. If that flips it, onCheckedChanged
          // re-enters through the fingerprint case: it logs fingerprint "off" when it was enabled
          // and calls setTrusted(false). It then hides both rows, logs "off", disables the PIN and
          // opens the PIN flow in disable mode.
          presenter7.mListener.onShowLimitedAccess();
          presenter7.mListener.onShowNoConnection();
          presenter7.mListener.onShowError();
          presenter7.mResources.trackPinChanged("off");
          secureSession.disablePin();
          presenter7.mChatSession.openPin(Mode.DISABLE_PIN);
        }
        break;
      case R.id.fingerprint_switch:
        boolean fingerprintChecked = fingerprintSwitch.isChecked();
        // Enables the fingerprint only when checked while stored as off. The opposite case logs
        // "off" and records the DISABLE_FINGERPRINT event on secureSession.
        if (fingerprintChecked && !presenter7.mStateProvider.repository.isFingerprintEnabled()) {
          presenter7.mResources.trackFingerprintChanged("on");
          secureSession.enableFingerprint();
        } else if (!fingerprintChecked && presenter7.mStateProvider.repository.isFingerprintEnabled()) {
          presenter7.mResources.trackFingerprintChanged("off");
          secureSession.track(SecureSessionConstants.Companion.Events.DISABLE_FINGERPRINT);
        }
        // Runs for every fingerprint switch event, even when the stored state already matched.
        presenter7.mSessionB.setTrusted(fingerprintChecked);
        break;
    }
  }

  /**
   * Shows the fingerprint row. From here down, each listener callback changes one widget: a row's
   * visibility or a switch's checked state.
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
    // Looks up the PinFingerprintComponentBuilder on the hosting activity; the returned
    // subcomponent comes from that builder alone.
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
