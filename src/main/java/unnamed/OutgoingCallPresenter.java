/*
 * Drives an outgoing-call screen. It holds the activity, a VoIP connectivity source and a network
 * quality monitor, and pushes display state to a View2. The view field, and callInfo for the error
 * path, must be assigned by the caller before the methods that read them run; nothing here sets
 * either one. When connectivity notifies this listener, showCallError is posted through the
 * TaskRunner. It marks the connection as lost, stops monitoring, hides both visibility areas,
 * resets the view and shows an error text chosen by counterpart type. startQualityMonitoring hands
 * the view to the monitor so it receives quality updates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.quality.QualityLevel;
import com.elrefen.phone.PhoneFactory;

public final class OutgoingCallPresenter implements VoipConnectivity.ConnectivityListener {
    public final Activity activity;
    public CallCounterpart callInfo;
    public final VoipConnectivity callController;
    public final LoginRouter callSettings;
    private final GetMVNOSessionConfig preferences;
    public final CallDialogLauncher callNavigator;
    private final SystemUtils systemUtils;
    private final TaskRunner uiExecutor;
    public final NetworkQualityMonitorScheduler connectionMonitor;
    public final VoipFeatures voipFeatures;
    final PhoneFactory phoneFactory;
    private final VoipNetworkRequirements callStatusTracker;
    public View2 view;

    public interface View2 extends VoipQualityListener {
        void closeScreen();

        void resetView();

        void showCallInfo(CallCounterpart callInfo);

        void setPrimaryVisibility(int visibility);

        void setSecondaryVisibility(int visibility);

        void showMessage(String message);

        void showLineInfo(String line);
    }

    public OutgoingCallPresenter(Context context, VoipFeatures voipFeatures, VoipConnectivity voipConnectivity, NetworkQualityMonitorScheduler networkQualityMonitorScheduler, CallDialogLauncher callDialogLauncher, GetMVNOSessionConfig getMVNOSessionConfig, PhoneFactory phoneFactory, SystemUtils systemUtils, TaskRunner taskRunner, LoginRouter loginRouter, VoipNetworkRequirements voipNetworkRequirements) {
        // The Context must be an Activity; any other Context fails this cast with a
        // ClassCastException at construction.
        this.activity = (Activity) context;
        this.voipFeatures = voipFeatures;
        this.callController = voipConnectivity;
        this.connectionMonitor = networkQualityMonitorScheduler;
        this.callNavigator = callDialogLauncher;
        this.preferences = getMVNOSessionConfig;
        this.phoneFactory = phoneFactory;
        this.systemUtils = systemUtils;
        this.uiExecutor = taskRunner;
        this.callSettings = loginRouter;
        this.callStatusTracker = voipNetworkRequirements;
    }

    /**
     * Resolves the resource id against the activity's current resources, so the text follows the
     * activity's locale and configuration.
     */
    public final String getString(int i) {
        return this.activity.getResources().getString(i);
    }

    public final void showCallError() {
        this.view.onQualityChanged(QualityLevel.NO_CONNECTION);
        this.connectionMonitor.stop();
        // 8 is Android's View.GONE, so both areas are removed from layout rather than just made
        // invisible.
        this.view.setPrimaryVisibility(8);
        this.view.setSecondaryVisibility(8);
        this.view.resetView();
        // International counterparts get one message, and any other type gets the other, including
        // a null type. A null callInfo would throw here.
        if (this.callInfo.type == CallCounterpartType.INTERNATIONAL) {
            this.view.showMessage(getString(2131822255));
        } else {
            this.view.showMessage(getString(2131822254));
        }
    }

    /**
     * The chooser's line info (current_active_line): the phone row names the session's current line, when the
     * session has one.
     */
    public final void refreshLineInfo() {
        // When the session config carries no phone number, line becomes an empty string rather
        // than null.
        String line = this.preferences.getConfig().extra.map(PhoneNumber::getPhoneNumberString).orElse("");
        // The result is trimmed, so whitespace left at either end of the formatted text is
        // dropped, for example when line is empty and the slot sits at one end.
        this.view.showLineInfo(this.activity.getString(R.string.voip_outgoing_call_phone_option, line).trim());
    }

    /** The view hears how good the VoIP line is while the dialog is open. */
    public final void startQualityMonitoring() {
        // View2 extends VoipQualityListener, which is what allows the view itself to be passed to
        // the monitor as its listener.
        this.connectionMonitor.start(this.view);
    }

    @Override
    public final void onListenerNotified() {
        // showCallError is not run inside the listener callback; it is queued on the TaskRunner
        // and runs whenever that runner executes it.
        this.uiExecutor.post(this::showCallError);
    }

    public final boolean onBackPressed() {
        this.callController.isConnected();
        return false;
    }
}
