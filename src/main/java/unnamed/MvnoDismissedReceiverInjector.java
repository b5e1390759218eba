/*
 * Field injection helper: sets the receiver's callerTarget to the given value, overwriting any
 * earlier one.
 */
package unnamed;

import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;

public final class MvnoDismissedReceiverInjector {

    public static void injectDismissHandler(MvnoNotificationDismissedReceiver instance, CallerTarget callerTarget) {
        instance.callerTarget = callerTarget;
    }

}
