/*
 * Places a native phone call when a user action fires. It checks its inputs and call permission,
 * records which screen the call came from, builds a call intent through the currently selected
 * factory, and starts it on the activity. It then notifies an optional dismiss listener. Callers
 * fill the public fields before each execute, and the collaborators arrive through the
 * constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class CallActionCommand implements ActionCommand {

    /**
     * These are caller-set inputs, read afresh on every execute. When context or callInfo is null,
     * execute logs and returns before doing anything else.
     */
    public Activity context;
    public LastCallInfoData.OriginCall origin;
    public DialogInterface.OnDismissListener dismissListener;
    public CallCounterpart callInfo;

    private final Observers statsHolder;

    private final CallOperations callTracker;
    private final CallFeedbackHandler feedbackHandler;
    private final CallIntentFactorySelector intentFactorySelector;
    private final PhoneSimExtraKeys intentUtils;

    public CallActionCommand(Observers statsHolder,
                             CallOperations callTracker,
                             CallFeedbackHandler feedbackHandler,
                             CallIntentFactorySelector intentFactorySelector,
                             PhoneSimExtraKeys intentUtils) {
        this.statsHolder = statsHolder;
        this.callTracker = callTracker;
        this.feedbackHandler = feedbackHandler;
        this.intentFactorySelector = intentFactorySelector;
        this.intentUtils = intentUtils;
    }

    @Override
    public final void execute() {
        if (this.callInfo == null) {
            Logger.e("CallActionCommand", "The number is null");
            return;
        }
        if (this.context == null) {
            Logger.e("CallActionCommand", "The context is null");
            return;
        }
        // Without call permission, the flow tracker is told about the request and this same
        // command is handed to requestPermissions. Nothing else runs on this pass, and the dismiss
        // listener is not called.
        if (!this.feedbackHandler.permissionsHelper.isGranted()) {
            this.callTracker.router.askGsmCallPermissions();
            this.feedbackHandler.requestPermissions(this);
            return;
        }
        // Statistics are recorded only when an origin is set. The VoIP state is checked before
        // each tracked call.
        if (this.origin != null) {
            CallOperations callTracker = this.callTracker;
            LastCallInfoData.OriginCall origin = this.origin;
            CallCounterpart callInfo = this.callInfo;
            // The end reason of the last call, taken only when a stats holder exists, goes with
            // the counterpart into isMsisdnNotAllowed. The resulting boolean is what each tracking
            // event below carries.
            CallEndReason endReason = this.statsHolder != null ? this.statsHolder.data.endReason : null;
            switch (origin) {
                case PROFILE: {
                    CallsFlowTracker tracker = callTracker.router;
                    callTracker.timer.checkState();
                    tracker.trackTelcoProfileTapOnGsm(CallOperations.isMsisdnNotAllowed(callInfo, endReason));
                    break;
                }
                case DIALER: {
                    CallsFlowTracker tracker = callTracker.router;
                    callTracker.timer.checkState();
                    tracker.trackDialerTapGsmButton(CallOperations.isMsisdnNotAllowed(callInfo, endReason));
                    break;
                }
                case RETRY_BUTTON: {
                    CallsFlowTracker tracker = callTracker.router;
                    callTracker.timer.checkState();
                    tracker.trackCallEndedTapRetryNativeCall(CallOperations.isMsisdnNotAllowed(callInfo, endReason));
                    break;
                }
                // Origins other than the three listed are only logged here, yet they are still
                // stored by setOriginCall after the switch.
                default:
                    Logger.e("CallsStatisticsTracker", "Origin not tracked in trackGsmCallOrigin: " + origin);
                    break;
            }
            this.statsHolder.setOriginCall(this.origin);
        }

        // The factory is picked on every execute, so the intent follows whatever OS integration
        // scenario is current at that moment.
        Intent intent = this.intentFactorySelector.getIntentFactory().createIntent(this.callInfo);
        // The SIM chosen on the stats holder is attached to the intent as an extra before launch.
        PhoneSimExtraKeys.putSimExtra(intent, this.statsHolder.selectedSim);
        // trackCallGsmStarted runs only when startActivity returns normally. A SecurityException
        // skips it and is just logged.
        try {
            this.context.startActivity(intent);
            this.callTracker.router.trackCallGsmStarted();
        } catch (SecurityException e) {
            Logger.e("CallActionCommand", "Security exception when launch native call");
        }
        // This runs after both a started call and a SecurityException, but not after any of the
        // early returns above. onDismiss receives null, not a dialog.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(null);
        }
    }
}
