/*
 * Represents a tangle IQ in the urn:xmpp:tangle:1 namespace. Callers set its public fields, and
 * getIQChildElementBuilder writes the non-null ones as attributes of an element with no child
 * content. CallType maps call-type strings to constants.
 */
package com.elrefen.xmpp.extensions.tangle;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;

import org.jivesoftware.smack.packet.IQ;

public final class TangleIQ extends IQ {
    public String sid;
    public String trackerId;
    public String previewName;
    public CallType callType;
    public JingleAction action;
    public String extraInfo;
    public String correlationId;
    public String rawDestination;
    private String[] destinations;

    public TangleIQ() {
        super("tangle", "urn:xmpp:tangle:1");
    }

    /**
     * Action and sid are always written; String.valueOf turns a null into the text "null". The
     * other attributes appear only when non-null. The extraInfo and destinations fields are not
     * written by this builder.
     */
    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("action", String.valueOf(action));
        xml.attribute("sid", String.valueOf(sid));
        if (trackerId != null) {
            xml.attribute("tracker-id", trackerId);
        }
        if (previewName != null) {
            xml.attribute("preview-name", previewName);
        }
        if (callType != null) {
            xml.attribute("call-type", callType.getValue());
        }
        if (correlationId != null) {
            xml.attribute("correlation-id", correlationId);
        }
        if (rawDestination != null) {
            xml.attribute("raw-destination", rawDestination);
        }

        // Ends the opening tag after all attributes, since this element has no child content.
        xml.rightAngleBracket();
        return xml;
    }

    /**
     * Returns a shallow copy, so callers cannot alter the stored array; null stays null.
     */
    public final String[] getDestinations() {
        return destinations != null ? destinations.clone() : null;
    }

    /**
     * Stores a copy of the array, so later changes to the caller's array do not reach this IQ.
     */
    public final void setDestinations(String[] destinations) {
        this.destinations = destinations != null ? destinations.clone() : null;
    }

    public enum CallType {
        EXTERNAL("external"), INTERNAL("internal"), AUTO("auto");

        private final String value;

        CallType(String value) {
            this.value = value;
        }

        /**
         * Returns null for null or unrecognised input, unlike CallDetailType, which falls back to
         * UNKNOWN.
         */
        public static CallType getFromString(String callTypeValue) {
            CallType callType = EXTERNAL.getValue()
                    .equals(callTypeValue) ? EXTERNAL : INTERNAL.getValue().equals(callTypeValue) ? INTERNAL :
                    AUTO.getValue().equals(callTypeValue) ? AUTO : null;

            return callType;
        }

        public final String getValue() {
            return value;
        }
    }
}
