/*
 * Turns an incoming Intent into a phone-number action and carries it out. The parser yields a
 * PhoneNumberAction. A CALL builds a counterpart from the number and executes a VoIP call task
 * with the OS-integration origin. A DIAL opens the dialer with the number through DialerLauncher.
 * Each handled action is then logged and tracked, and other types do nothing. The Context given to
 * the constructor must be an Activity, since it is cast to one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.feature.osintegration.PhoneNumberAction;

public final class PhoneNumberActionHandler {
    private final Activity activity;
    private final VoipCallDialogTaskFactory callStarter;
    private final DialerLauncher dialerLauncher;
    private final CallInfoFactory contactResolver;
    private final PhoneNumberActionParser intentHandler;
    private final CallOperations tracker;
    private final CallTracker eventLogger;

    public PhoneNumberActionHandler(Context context, VoipCallDialogTaskFactory callStarter, DialerLauncher dialerLauncher, CallInfoFactory contactResolver, PhoneNumberActionParser intentHandler, CallOperations tracker, CallTracker eventLogger) {
        this.activity = (Activity) context;
        this.callStarter = callStarter;
        this.dialerLauncher = dialerLauncher;
        this.contactResolver = contactResolver;
        this.intentHandler = intentHandler;
        this.tracker = tracker;
        this.eventLogger = eventLogger;
    }

    public final void handleIntent(Intent intent) {
        // handleAction runs from the onDone callback, so the action is handled only once the parse
        // result is delivered, possibly after handleIntent has returned.
        intentHandler.parse(intent).onDone(action -> {
            handleAction(action);
        });
    }

    private void handleAction(PhoneNumberAction action) {
        // Switching on an enum throws a NullPointerException if action.type is null.
        switch (action.type) {
            case CALL: {
                String phoneNumber = action.phoneNumber;
                CallCounterpart counterpart = contactResolver.createCounterpart(phoneNumber, false);
                // The call task is executed first, then the event is logged and the action
                // tracked.
                callStarter.createTaskWithOptions(activity, LastCallInfoData.OriginCall.OS_INTEGRATION_CALL, counterpart, null, true).execute();
                // Calls are logged with logCallEvent("call_os_integration"), while dials below use
                // logEvent("os_integration").
                eventLogger.logCallEvent("call_os_integration");
                tracker.router.trackOsIntegrationCallAction();
                break;
            }
            case DIAL: {
                String phoneNumber = action.phoneNumber;
                // The command is created and executed at once, so the dialer activity starts
                // before the event is logged.
                dialerLauncher.createDialAction(phoneNumber).execute();
                eventLogger.logEvent("os_integration");
                tracker.router.trackOsIntegrationDialAction();
                break;
            }
            // Any other action type is ignored, with nothing logged or tracked.
            default:
                break;
        }
    }
}
