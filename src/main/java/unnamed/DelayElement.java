/*
 * Holds the stamp attribute of a urn:xmpp:delay element as an unparsed string, writes it as a
 * self-closing element and reads it back with the nested provider.
 */
package unnamed;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

public final class DelayElement implements ExtensionElement {

    public static final class DelayProvider extends ExtensionElementProvider {

        public DelayProvider() {
        }

        @Override
        public Element parse(XmlPullParser parser, int depth) {
            // Only the stamp attribute is read, with an empty namespace, so a missing attribute
            // gives null and the string is never parsed into a date.
            final String stamp = parser.getAttributeValue("", "stamp");
            return new DelayElement(stamp);
        }
    }

    public final String xmppTimestamp;

    public DelayElement(String xmppTimestamp) {
        this.xmppTimestamp = xmppTimestamp;
    }

    @Override
    public CharSequence toXML() {
        final XmlStringBuilder xml = new XmlStringBuilder(this);
        // Added before closeEmptyElement so it lands inside the self-closing tag, giving <delay
        // xmlns='urn:xmpp:delay' stamp='...'/>.
        xml.attribute("stamp", this.xmppTimestamp);
        xml.closeEmptyElement();
        return xml;
    }

    @Override
    public String getElementName() {
        return "delay";
    }

    @Override
    public String getNamespace() {
        return "urn:xmpp:delay";
    }
}
