// Stand-in for Jitsi's Jingle reason enum (not served by any registry): the element names of a
// Jingle <reason/> (XEP-0166).
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum Reason {
    BUSY("busy"),
    CANCEL("cancel"),
    CONNECTIVITY_ERROR("connectivity-error"),
    DECLINE("decline"),
    GENERAL_ERROR("general-error"),
    REQUIREMENTS_NOT_MET("requirements-not-met"),
    SUCCESS("success"),
    UNAVAILABLE("unavailable");

    private final String reasonValue;

    Reason(String reasonValue) {
        this.reasonValue = reasonValue;
    }

    @Override
    public String toString() {
        return reasonValue;
    }

    /** The reason whose element name is {@code reasonStr}; throws for an unknown one. */
    public static Reason parseString(String reasonStr) throws IllegalArgumentException {
        for (Reason value : values()) {
            if (value.toString().equals(reasonStr)) {
                return value;
            }
        }
        throw new IllegalArgumentException(reasonStr + " is not a valid reason");
    }
}
