/*
 * Serves as the base for receipt extension elements whose subclasses supply the element name and
 * namespace. It keeps an optional stamp attribute, read by parseTimestamp and written back by
 * toXML.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.xmlpull.v1.XmlPullParser;

import unnamed.LogFacade;

public abstract class MessageReceipt implements ExtensionElement {

    public enum Names {
        sent, delivered, read, deliveryerror
    }

    protected String timestamp = "";

    /**
     * Reads the "stamp" attribute with no namespace; a missing attribute becomes "". Any exception
     * is logged, and the receipt comes back with its earlier timestamp.
     */
    public static MessageReceipt parseTimestamp(MessageReceipt receipt, XmlPullParser parser) {
        try {
            String stamp = parser.getAttributeValue("", "stamp");
            receipt.timestamp = stamp != null ? stamp : "";
        } catch (Exception e) {
            LogFacade.error("MessageReceipt", e.getMessage(), e);
        }

        return receipt;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    @Override
    public CharSequence toXML() {
        final StringBuilder xml = new StringBuilder();
        xml.append('<')
                .append(getElementName())
                .append(" xmlns='")
                .append(getNamespace())
                .append("' ");
        // An empty timestamp omits the attribute. With element "read", namespace "ns" and stamp
        // "T", the output is <read xmlns='ns' stamp='T' />.
        if (!timestamp.equals("")) {
            xml.append("stamp='")
                    .append(timestamp)
                    .append('\'');
        }

        return xml.append(" />").toString();
    }
}
