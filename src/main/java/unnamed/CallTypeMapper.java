/*
 * Converts call types in both directions between the VoIP service enum and the TangleIQ XMPP
 * extension enum, using two static switches. BRIDGING pairs with EXTERNAL, APP2APP with INTERNAL
 * and AUTO with AUTO, so the two methods invert each other for these three values.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;
import kotlin.NoWhenBranchMatchedException;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

public final class CallTypeMapper {

    public static TangleIQ.CallType toTangleIQCallType(
            VoipCallServiceType voipCallServiceType) {

        // A null argument throws NullPointerException at the switch. Any constant outside the
        // three cases reaches the default and throws NoWhenBranchMatchedException, as does the
        // matching default in toVoipCallType.
        switch (voipCallServiceType) {
            case BRIDGING:
                return TangleIQ.CallType.EXTERNAL;
            case APP2APP:
                return TangleIQ.CallType.INTERNAL;
            case AUTO:
                return TangleIQ.CallType.AUTO;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static VoipCallServiceType toVoipCallType(
            TangleIQ.CallType callType) {

        switch (callType) {
            case EXTERNAL:
                return VoipCallServiceType.BRIDGING;
            case INTERNAL:
                return VoipCallServiceType.APP2APP;
            case AUTO:
                return VoipCallServiceType.AUTO;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
