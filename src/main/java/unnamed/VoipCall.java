package unnamed;

import com.elrefen.messenger.voip.phone.client.VoipCallDirection;

/**
 * A call of the phone client as it goes on: its ids, where it goes, its direction, its state,
 * how long it has lasted and whether it got connected.
 */
public final class VoipCall {
    public final long callId;
    public final int trackerId;
    public final CallEndpoint endpoint;
    public final VoipCallDirection direction;
    public final CallState state;
    public final long duration;
    public final boolean connected;

    public VoipCall(long callId, int trackerId, CallEndpoint endpoint, VoipCallDirection direction,
                    CallState state, long duration, boolean connected) {
        this.callId = callId;
        this.trackerId = trackerId;
        this.endpoint = endpoint;
        this.direction = direction;
        this.state = state;
        this.duration = duration;
        this.connected = connected;
    }

    /**
     * A copy of the call; each bit of mask set (1 callId, 2 trackerId, 4 endpoint, 8 direction,
     * 16 state, 32 duration, 64 connected) keeps that field of the call, a bit unset takes the
     * value given.
     */
    public static VoipCall copy$default(VoipCall call, long callId, int trackerId, CallEndpoint endpoint,
                                        VoipCallDirection direction, CallState state, long duration,
                                        boolean connected, int mask) {
        return new VoipCall(
                (mask & 1) != 0 ? call.callId : callId,
                (mask & 2) != 0 ? call.trackerId : trackerId,
                (mask & 4) != 0 ? call.endpoint : endpoint,
                (mask & 8) != 0 ? call.direction : direction,
                (mask & 16) != 0 ? call.state : state,
                (mask & 32) != 0 ? call.duration : duration,
                (mask & 64) != 0 ? call.connected : connected);
    }

    @Override
    public String toString() {
        return "VoipCall{callId=" + callId + ", trackerId=" + trackerId + ", endpoint=" + endpoint
                + ", direction=" + direction + ", state=" + state + ", duration=" + duration
                + ", connected=" + connected + "}";
    }
}
