/*
 * Holds rich message text as the escaped body of an rbody element, which toXML writes and the
 * nested provider reads back as plain text.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RichBodyElement implements ExtensionElement {

    public static final class RichBodyProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // nextText returns the element's text and stops on its end tag; markup nested inside
            // rbody makes it throw, so rich content has to arrive escaped.
            return new RichBodyElement(parser.nextText());
        }
    }

    public final String richBody;

    public RichBodyElement(String richBody) {
        this.richBody = richBody;
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        // Escaping here pairs with the provider, which gets the unescaped text back from nextText.
        xml.escape(richBody);
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String getElementName() {
        return "rbody";
    }

    /** The namespace its provider is registered and looked up under (ElrefenXmpp), as the chat's other elements. */
    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }
}
