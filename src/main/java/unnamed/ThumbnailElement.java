/*
 * Carries a thumbnail URL as the text of a thumbnail element, which toXML writes escaped and the
 * nested provider reads back as plain text, without checking the URL.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ThumbnailElement implements ExtensionElement {

    public static final class ThumbnailProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // nextText returns on the matching end tag, so the parser is left on the close of the
            // thumbnail element.
            return new ThumbnailElement(parser.nextText());
        }
    }

    public final String thumbnailUrl;

    public ThumbnailElement(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        // An ampersand in a URL query string is written as &amp; here, and the parser turns it
        // back into a plain ampersand when reading.
        xml.escape(thumbnailUrl);
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String getElementName() {
        return "thumbnail";
    }

    @Override
    public String getNamespace() {
        return "http://chat.example/jabber";
    }
}
