/*
 * Writes a call-details extension element whose type attribute comes from CallDetailType.
 * CallDetailType also maps incoming strings back to constants.
 */
package com.elrefen.xmpp.extensions.tangle;

import org.jivesoftware.smack.packet.ExtensionElement;

public final class CallDetailsExtension implements ExtensionElement {

    private static final String ELEMENT_NAME = "call-details";
    private static final String NAMESPACE = "urn:elrefen:tangle:calldetails:0";
    public final CallDetailType callDetailType;

    public CallDetailsExtension(CallDetailType callDetailType) {
        this.callDetailType = callDetailType;
    }

    /**
     * Builds the XML by hand with double quotes. EXTERNAL, for example, yields <call-details
     * xmlns="urn:elrefen:tangle:calldetails:0" type="external"/>.
     */
    @Override
    public final CharSequence toXML() {
        return "<call-details xmlns=\"" + NAMESPACE + "\" " +
                "type=\"" + callDetailType.getValue() + "\"/>";
    }

    @Override
    public final String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public final String getNamespace() {
        return NAMESPACE;
    }

    public enum CallDetailType {
        INTERNAL("internal"), EXTERNAL("external"), UNKNOWN("unknown");

        private final String value;

        CallDetailType(String value) {
            this.value = value;
        }

        /**
         * Calls equals on the constant's value, so null input is allowed. Null or any unrecognised
         * string gives UNKNOWN rather than an exception, and matching is case-sensitive.
         */
        public static CallDetailType getFromString(String callDetailType) {
            CallDetailType res = UNKNOWN;
            if (EXTERNAL.getValue().equals(callDetailType)) {
                res = EXTERNAL;
            } else if (INTERNAL.getValue().equals(callDetailType)) {
                res = INTERNAL;
            }
            return res;
        }

        public final String getValue() {
            return value;
        }
    }
}
