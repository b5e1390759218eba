/*
 * Carries a status value as the escaped text of a status element, which toXML writes and the
 * nested provider parses back.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StatusElement implements ExtensionElement {

    public static final class StatusProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // Reads the text up to the matching end tag, so an empty status element yields an
            // empty string rather than null.
            return new StatusElement(parser.nextText());
        }
    }

    public final String value;

    public StatusElement(String value) {
        this.value = value;
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // Closes the opening tag, which already carries the xmlns attribute, before the text is
        // written.
        xml.rightAngleBracket();
        xml.escape(value);
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String getElementName() {
        return "status";
    }

    @Override
    public String getNamespace() {
        return "http://chat.example/jabber";
    }
}
