/*
 * One step of the state history: an optional source state, an action label and an optional target.
 * toString renders RINGING_OUTGOING, action "accept" and no target as "\nRINGING_OUTGOING-accept".
 */
package unnamed;

import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

/**
 * Helper class to save the following data:
 *     from state, action, to state
 */
public final class StateTransition {
    private VoipControllerState.VoipState fromState;
    private String action;
    /**
     * Package-private so StateHistory can set the target later.
     */
    VoipControllerState.VoipState toState;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        if (fromState != null) {
            builder.append(fromState);
            builder.append("-");
        }
        builder.append(action);
        if (toState != null) {
            builder.append("->");
            builder.append(toState);
        }
        return builder.toString();
    }
}
