/*
 * Decides how to place a call to a counterpart. Routing first waits for the call layer to become
 * idle. On success, a callable counterpart is handed to the dialog launcher's command; otherwise
 * session readiness is awaited, and then either an APP2APP outgoing command or the session error
 * command runs. If waiting fails, the failure is reported as a warning dialog during a native
 * call, or else as a logged and tracked error. Every command goes through executeCommand, which
 * records it as the current command in the shared Observers object before running it.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Activity;
import android.content.DialogInterface;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.statistics.clients.constants.VoIpClientConstants;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallRouter {
	
	private final VoipFeatures voipFeatures;
	private final CallStateMonitor callStateMonitor;
	private final CallLauncher nativeCallChecker;
	private final Observers callContext;
	private final CallDialogLauncher actionCommandFactory;
	private final VoIpStatisticsClient analytics;
	private final Provider<CallIdleWaiter> connectivityProvider;
	private final SessionReadiness permissionChecker;
	private final SessionErrorAction noOpCommand;
	private final FeedbackProvider feedbackProvider;
	private final CallSessionTracker callableChecker;

	CallRouter(VoipFeatures voipFeatures, CallStateMonitor callStateMonitor,
			CallLauncher nativeCallChecker, Observers callContext,
			CallDialogLauncher actionCommandFactory,
			VoIpStatisticsClient analytics,
			Provider<CallIdleWaiter> connectivityProvider,
			SessionReadiness permissionChecker,
			SessionErrorAction noOpCommand, FeedbackProvider feedbackProvider, CallSessionTracker callableChecker) {
		this.voipFeatures = voipFeatures;
		this.callStateMonitor = callStateMonitor;
		this.nativeCallChecker = nativeCallChecker;
		this.callContext = callContext;
		this.actionCommandFactory = actionCommandFactory;
		this.analytics = analytics;
		this.connectivityProvider = connectivityProvider;
		this.permissionChecker = permissionChecker;
		this.noOpCommand = noOpCommand;
		this.feedbackProvider = feedbackProvider;
		this.callableChecker = callableChecker;
	}

	/**
	 * Same as routeCallWithListener with no dismiss listener. language is forwarded unchanged and
	 * only gates native fallback later.
	 */
	final void routeCall(CallCounterpart phoneNumber, Activity context, LastCallInfoData.OriginCall openError, boolean language) {
		routeCallWithListener(phoneNumber, context, openError, null, language);
	}

	final void routeCallWithListener(CallCounterpart phoneNumber,
									 Activity context, LastCallInfoData.OriginCall openError, DialogInterface.OnDismissListener listener, boolean language) {
		// The waiter is obtained from the provider at routing time, not at construction. Its done
		// callback continues routing, and its fail callback reports the counterpart as uncallable.
		connectivityProvider.get().waitForCallIdle().onDone((PromiseCallbacks.Done<Void>) canCall -> routeVoipOrNative(context, openError, listener, phoneNumber, language, canCall))
				.onFail((FailCallbacks.Callback<Void>) e -> reportUncallable(listener, phoneNumber, openError, e));
	}

	private void startApp2AppCall(Activity context, LastCallInfoData.OriginCall openError,
			DialogInterface.OnDismissListener listener, CallCounterpart phoneNumber, boolean language, Boolean canCall) {
		// canCall is the readiness result; false runs the session error command instead. Native
		// fallback is on only when both the language flag and the launcher's result for this
		// counterpart are true; for example, true and false gives no fallback.
		if (canCall) {
			boolean canNative =  nativeCallChecker.launchCall(phoneNumber);
			VoipCallServiceType serviceType = VoipCallServiceType.APP2APP;
			boolean isNativeCallEnabled = language && canNative;
			CallEndpoint endpoint = new CallEndpoint(phoneNumber,
					serviceType);
			// The command is filled in field by field and then executed, so all fields must be set
			// before executeCommand. The dismiss listener may be null.
			final OutgoingCallCommand actionCommand =
					actionCommandFactory.dialogFactoryProvider.get();
			actionCommand.context = context;
			actionCommand.originCall = openError;
			actionCommand.callEndpoint = endpoint;
			actionCommand.fallbackEnabled = isNativeCallEnabled;
			actionCommand.dismissListener = listener;
			executeCommand(actionCommand);
		} else {
			executeCommand(noOpCommand);
		}
	}

	private void executeCommand(ActionCommand actionCommand) {
		// The command is stored even when it is null, which clears the current one; only a
		// non-null command is executed.
		callContext.currentCommand = actionCommand;
        if (actionCommand != null) {
        	actionCommand.execute();
        }
	}

	private void reportUncallable(DialogInterface.OnDismissListener listener,
			CallCounterpart phoneNumber, LastCallInfoData.OriginCall openError, Void error) {
		// While a native call is in progress, only a warning dialog is shown and the dismiss
		// listener is not notified.
		if (callStateMonitor.nativeCallMonitor.isInCall()) {
			feedbackProvider.alertDialog(R.string.Global_Warning).show();
		} else {
			if (listener != null) {
				// Passed null because no dialog was shown on this path.
				listener.onDismiss(null);
			}
			// Builds one diagnostic line with the number, the origin's name and ordinal, and the
			// native flags. The same line goes to statistics and the error log.
			String message = "Trying to call to a Phone that cannot be called. "
					+ "Phone number: "
					+ phoneNumber.phoneNumber
					+ "; "
					+ "Call origin: "
					+ openError.toString()
					+ " ("
					+ openError.ordinal()
					+ "); "
					+ "VozDigital available: false; App2App available: false; App2App callable: false; "
					+ "Native calls available: "
					+ nativeCallChecker.launchCall(phoneNumber)
					+ "; "
					+ "Native call in progress: "
					+ callStateMonitor.nativeCallMonitor.isInCall();
			analytics
					.trackWithSubject(
							VoIpClientConstants.Events.ERROR_CALLING_UNCALLABLE_PARTICIPANT,
							message);
			Logger.e("CallRouter", message);
		}
	}

	private void routeVoipOrNative(Activity context, LastCallInfoData.OriginCall openError,
			DialogInterface.OnDismissListener listener,
			CallCounterpart phoneNumber, boolean language,
			Void error) {
		// A callable counterpart goes straight to the launcher's command. Otherwise routing waits
		// for session readiness and continues in startApp2AppCall.
		boolean canVoip = callableChecker.isCallable(phoneNumber);
		if (canVoip) {
			executeCommand(actionCommandFactory.launch(phoneNumber, context, openError, listener));
		} else {
			permissionChecker.isReady().onDone((PromiseCallbacks.Done<Boolean>) canCall -> startApp2AppCall(
					context, openError, listener, phoneNumber,
					language, canCall));
		}
	}

}
