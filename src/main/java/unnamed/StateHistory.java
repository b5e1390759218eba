/*
 * Holds an ordered list of state transitions and renders them as one string. toString joins the
 * text of each transition, each starting with a newline, and gives an empty string when the list
 * is empty.
 */
package unnamed;

import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the states from the call engine since init to terminate
 */
public final class StateHistory {
    private List<StateTransition> transitions;

    public StateHistory() {
        transitions = new ArrayList<StateTransition>();
    }

    public String toString() {
        String historyStr = "";
        if (transitions.isEmpty() == false) {
            StringBuilder builder = new StringBuilder();
            for (StateTransition transition : transitions) {
                builder.append(transition.toString());
            }
            historyStr = builder.toString();
        }
        return historyStr;
    }

    /**
     * Fills in the target of the newest transition only if it has none yet; an empty list or an
     * already completed last entry leaves everything unchanged.
     */
    public void completeLastTransition(VoipControllerState.VoipState newState) {
        if (transitions.isEmpty() == false) {
            StateTransition lastTransition = transitions.get(transitions.size() - 1);
            if (lastTransition.toState == null) {
                lastTransition.toState = newState;
            }
        }
    }
}
