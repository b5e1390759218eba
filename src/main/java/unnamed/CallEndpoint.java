package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;

/**
 * Where a call goes: the counterpart, and whether the call is bridged, app to app or chosen
 * automatically.
 */
public final class CallEndpoint {
    public final CallCounterpart counterpart;
    public final VoipCallServiceType serviceType;

    public CallEndpoint(CallCounterpart counterpart, VoipCallServiceType serviceType) {
        this.counterpart = counterpart;
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return "CallEndpoint{counterpart=" + counterpart + ", serviceType=" + serviceType + "}";
    }
}
