// Stand-in for Jitsi's Jingle action enum (not served by any registry): the values of the
// "action" attribute of a Jingle IQ (XEP-0166).
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum JingleAction {
    SESSION_ACCEPT("session-accept"),
    SESSION_INFO("session-info"),
    SESSION_INITIATE("session-initiate"),
    SESSION_TERMINATE("session-terminate"),
    TRANSPORT_INFO("transport-info");

    private final String actionName;

    JingleAction(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public String toString() {
        return actionName;
    }

    /** The action whose attribute value is {@code actionStr}; throws for an unknown one. */
    public static JingleAction parseString(String actionStr) throws IllegalArgumentException {
        for (JingleAction value : values()) {
            if (value.toString().equals(actionStr)) {
                return value;
            }
        }
        throw new IllegalArgumentException(actionStr + " is not a valid jingle action");
    }
}
