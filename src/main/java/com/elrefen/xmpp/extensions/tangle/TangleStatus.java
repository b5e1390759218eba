/*
 * Lists call session states with their lowercase wire values and parses those values back, either
 * strictly or leniently.
 */
package com.elrefen.xmpp.extensions.tangle;

public enum TangleStatus {
    ACTIVE("active"), HOLD("hold"), MUTE("mute"), TRYING("trying"), RINGING("ringing"),
    SESSION_PROGRESS("sessionprogress");

    private final String sessionInfoStatusValue;

    TangleStatus(String sessionInfoStatusValue) {
        this.sessionInfoStatusValue = sessionInfoStatusValue;
    }

    /**
     * Strict variant: it delegates to tryParseString and turns a null result into
     * IllegalArgumentException.
     */
    public static TangleStatus parseString(String status) {
        TangleStatus tangleStatus = tryParseString(status);
        if (tangleStatus == null) {
            throw new IllegalArgumentException(status + " is not a valid TangleStatus");
        }
        return tangleStatus;
    }

    /**
     * Matches on the wire value, so "sessionprogress" gives SESSION_PROGRESS while
     * "SESSION_PROGRESS" gives null. The loop has no break, but the values are distinct, so at
     * most one constant matches.
     */
    public static TangleStatus tryParseString(String status) {
        TangleStatus tangleStatus = null;
        for (TangleStatus ts : values()) {
            if (ts.toString().equals(status)) {
                tangleStatus = ts;
            }
        }
        return tangleStatus;
    }

    @Override
    public final String toString() {
        return sessionInfoStatusValue;
    }
}
