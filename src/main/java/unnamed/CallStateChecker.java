/*
 * Reports whether the phone is busy with a call: any call state other than idle, such as ringing
 * or off-hook, counts as in a call.
 */
package unnamed;

import android.telephony.TelephonyManager;

public final class CallStateChecker {

    private final TelephonyManager telephonyManager;

    public CallStateChecker(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public final boolean isInCall() {
        return telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }
}
