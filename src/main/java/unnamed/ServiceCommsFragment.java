/*
 * Fragment with one switch for receiving service communications and a description line. On view
 * creation it registers itself with the injected PromiseLoginController and requests the
 * "serviceComms" setting; the controller's callbacks then update the text or set the switch. A
 * user toggle marks the controller as in progress, notifies it and sends an analytics event, and
 * only then does pressing back store the switch state with a timestamp. The pending request is
 * cancelled in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class ServiceCommsFragment extends FeedbackListFragment
        implements CompoundButton.OnCheckedChangeListener, PromiseLoginController.LoginResultListener, OnBackPressedListener {
    private SwitchCompat commsSwitch;
    private TextView descriptionText;
    protected PromiseLoginController presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(2131492983, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commsSwitch = view.findViewById(R.id.receive_service_comms_switch);
        descriptionText = view.findViewById(R.id.service_comms_description);

        attachListener();

        // The presenter must already be injected through ServiceCommsInjector, or this throws
        // NullPointerException.
        PromiseLoginController presenter = this.presenter;
        // The listener is set before the request because the callbacks built below are handed
        // presenter.mListener.
        presenter.mListener = this;
        presenter.mPromise = presenter.mAuthService.getSetting("serviceComms");
        presenter.mPromise
                .done(new LoginResultCallback(presenter, presenter.mListener))
                .onProgress(new OptionalLoginResultCallback(presenter, presenter.mListener));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the superclass's own presenter field, not the PromiseLoginController declared here,
        // which hides it.
        super.presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.COMMS_NOTIFICATIONS);
    }

    @Override
    public final void onFailure() {
        descriptionText.setText(2131821906);
    }

    @Override
    public final void onSettingEnabled() {
        descriptionText.setText(2131821907);
    }

    @Override
    public final void onAccepted() {
        // Set silently so a result coming from the controller is not treated as a user toggle.
        setSwitchCheckedSilently(true);
    }

    @Override
    public final void onRejected() {
        setSwitchCheckedSilently(false);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.receive_service_comms_switch) {
            PromiseLoginController presenter = this.presenter;
            // This flag is what onBackPressed checks before saving, so any user toggle leads to a
            // save on back.
            if (!presenter.mInProgress) {
                presenter.mInProgress = true;
            }
            presenter.notifyResult(isChecked);
            String action = isChecked ? "services_comms_switch_on" : "services_comms_switch_off";
            presenter.mResources.tracker.track(new AnalyticsEvent("comms_notifications", action, null, null, 12));
        }
    }

    @Override
    public final void onBackPressed() {
        PromiseLoginController presenter = this.presenter;
        boolean checked = commsSwitch.isChecked();
        // Only persist the setting when the user actually toggled the switch
        if (presenter.mInProgress) {
            ServiceCommsSetting serviceCommsSetting = new ServiceCommsSetting(checked, TimeProvider.now());
            presenter.mSessionStore.setSetting("serviceComms", serviceCommsSetting);
        }
    }

    @Override public final void onDestroy() {
        // Cancels the pending settings request before the fragment is torn down.
        PromiseUtils.cancelPromise(presenter.mPromise);
        super.onDestroy();
    }

    private void attachListener() {
        commsSwitch.setOnCheckedChangeListener(this);
    }

    private void detachListener() {
        commsSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * Detaching the listener around setChecked keeps onCheckedChanged from firing, which would
     * otherwise mark the setting as changed, notify the controller and log an analytics event.
     */
    private void setSwitchCheckedSilently(boolean checked) {
        detachListener();
        commsSwitch.setChecked(checked);
        attachListener();
    }

    public interface ServiceCommsComponent extends Callback<ServiceCommsFragment> {
    }

    public interface ServiceCommsComponentBuilder {
        ServiceCommsFragment.ServiceCommsComponent builder();
    }

    @Override
    public final Callback<ServiceCommsFragment> createInjector(InjectedActivity activity) {
        // Looks up the component builder from the hosting activity; the component it builds serves
        // as this fragment's injector.
        ServiceCommsComponentBuilder serviceCommsComponentBuilder =
                activity.getComponent(ServiceCommsComponentBuilder.class);
        new FragmentModule(this);
        return serviceCommsComponentBuilder
                .builder();
    }
}
