// Stand-in for Jitsi's Jingle reason enum (not served by any registry): the element names of a
// Jingle <reason/> (XEP-0166), and the call service's own ones that the app's calls end with.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum Reason {
    BUSY("busy"),
    CANCEL("cancel"),
    CONNECTIVITY_ERROR("connectivity-error"),
    DECLINE("decline"),
    GENERAL_ERROR("general-error"),
    REQUIREMENTS_NOT_MET("requirements-not-met"),
    SUCCESS("success"),
    UNAVAILABLE("unavailable"),
    TIMEOUT("timeout"),
    UNKNOWN_NUMBER("unknown-number"),
    SERVICE_UNAVAILABLE("service-unavailable"),
    ALREADY_ANSWERED("already-answered"),
    CALLING_OWN_MSISDN("calling-own-msisdn"),
    CALL_WITHOUT_BALANCE("call-without-balance"),
    CALLING_MSISDN_NOT_ALLOWED("calling-msisdn-not-allowed");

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
