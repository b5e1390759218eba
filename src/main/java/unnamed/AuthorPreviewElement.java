/*
 * Carries an author type inside a namespaced preview element, which toXML writes as a nested type
 * child and the nested provider reads back. The provider walks pull events, starting from the
 * current one, until the closing preview tag, and keeps the text of the last type child it met.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AuthorPreviewElement implements ExtensionElement {

    public final String authorType;

    AuthorPreviewElement(final String authorType) {
        this.authorType = authorType;
    }

    @Override
    public CharSequence toXML() {
        // The builder opens the preview tag with its namespace attribute, so the literal preview
        // close at the end matches it.
        final XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        xml.openElement("type");
        xml.escape(this.authorType);
        xml.closeElement("type");
        xml.closeElement("preview");
        return xml;
    }

    @Override
    public String getElementName() {
        return "preview";
    }

    @Override
    public String getNamespace() {
        return "novum:message:author-preview";
    }

    public static final class AuthorPreviewProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // Stays null when no type child appears, and the element is then built with a null
            // author type.
            String authorType = null;
            int currentEvent = parser.getEventType();
            boolean finished = false;

            while (!finished) {
                switch (currentEvent) {
                    case XmlPullParser.START_TAG:
                        switch (parser.getName()) {
                            case "type":
                                authorType = parser.nextText();
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("preview")) {
                            finished = true;
                        }
                        break;
                }
                // The parser is not advanced past the closing preview tag, so it is left on that
                // end tag when parse returns.
                if (!finished) {
                    currentEvent = parser.next();
                }
            }
            return new AuthorPreviewElement(authorType);
        }
    }
}
