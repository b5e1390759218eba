/*
 * Lists negotiation capabilities by their wire names and parses those names back into constants.
 */
package com.elrefen.xmpp.extensions.tangle;

public enum NegotiationCapability {
    EARLY_ESTABLISHMENT("early-establishment");

    private final String name;

    NegotiationCapability(String name) {
        this.name = name;
    }

    /**
     * Compares against toString, the hyphenated wire name: "early-establishment" parses, but
     * "EARLY_ESTABLISHMENT" does not. Null or unknown input throws IllegalArgumentException.
     */
    public static NegotiationCapability parseString(String name) {
        NegotiationCapability result = null;

        for (NegotiationCapability cap : values()) {
            if (cap.toString().equals(name)) {
                result = cap;
                break;
            }
        }
        if (result == null) {
            throw new IllegalArgumentException(name + " is not a valid negotiation capability");
        }
        return result;
    }

    @Override
    public final String toString() {
        return name;
    }
}
