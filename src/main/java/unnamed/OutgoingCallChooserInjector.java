/*
 * Static setters that fill the injectable fields of an OutgoingCallChooserActivity, one field per
 * method. Each assigns the passed object directly, with no checks and no state of its own. A field
 * stays unset until its setter runs, and a later call replaces the earlier value, null included.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.AlertCallPreferences;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;

public final class OutgoingCallChooserInjector {
    public static void injectCallFeatures(OutgoingCallChooserActivity outgoingCallChooserActivity, Observers observers) {
        outgoingCallChooserActivity.callFeatures = observers;
    }

    public static void injectSystemUtils(OutgoingCallChooserActivity outgoingCallChooserActivity, SystemUtils systemUtils) {
        outgoingCallChooserActivity.systemUtils = systemUtils;
    }

    public static void injectCallPreferences(OutgoingCallChooserActivity outgoingCallChooserActivity, AlertCallPreferences alertCallPreferences) {
        outgoingCallChooserActivity.callPreferences = alertCallPreferences;
    }

    /**
     * The VoipCallDialogTaskFactory is stored as callStarter. PhoneNumberActionHandler uses the
     * same type under that name to create and execute call tasks.
     */
    public static void injectCallStarter(OutgoingCallChooserActivity outgoingCallChooserActivity, VoipCallDialogTaskFactory voipCallDialogTaskFactory) {
        outgoingCallChooserActivity.callStarter = voipCallDialogTaskFactory;
    }

    /**
     * The ParticipantRepository goes into the participantRepository field, despite the method's
     * name.
     */
    public static void injectCallDelegate(OutgoingCallChooserActivity outgoingCallChooserActivity, ParticipantRepository participantRepository) {
        outgoingCallChooserActivity.participantRepository = participantRepository;
    }

    /**
     * The LoginRouter is stored in the callSettings field.
     */
    public static void injectCallSettings(OutgoingCallChooserActivity outgoingCallChooserActivity, LoginRouter loginRouter) {
        outgoingCallChooserActivity.callSettings = loginRouter;
    }

    /**
     * The CallInfoFactory lands in contactResolver. PhoneNumberActionHandler uses this type under
     * that name to build call counterparts from phone numbers.
     */
    public static void injectContactResolver(OutgoingCallChooserActivity outgoingCallChooserActivity, CallInfoFactory callInfoFactory) {
        outgoingCallChooserActivity.contactResolver = callInfoFactory;
    }
}
