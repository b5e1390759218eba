/*
 * Parses an open_level element in a custom namespace, whose text is an integer, into an
 * OpenLevelElement. MucRoom reads openLevel from it and posts the value as an event.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class OpenLevelElement implements ExtensionElement {
    public int openLevel;

    public OpenLevelElement(int i) {
        this.openLevel = i;
    }

    @Override
    public String getElementName() {
        return "open_level";
    }

    @Override
    public CharSequence toXML() {
        return null;
    }

    @Override
    public String getNamespace() {
        return "http://jabber.elrefen.com";
    }

    public static final class OpenLevelProvider extends ExtensionElementProvider {
        @Override
        public Element parse(XmlPullParser parser, int initialDepth) throws IOException, XmlPullParserException {
            // nextText returns the element's text. Text that is not a decimal integer makes
            // parseInt throw NumberFormatException, which propagates out of this method.
            return new OpenLevelElement(Integer.parseInt(parser.nextText()));
        }
    }
}
