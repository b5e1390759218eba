/*
 * Carries a counterpart name as the escaped text of a namespaced counterpart_name element, with a
 * nested provider that reads it back as plain text.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CounterpartNameElement implements ExtensionElement {

    public static final class CounterpartNameProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // Takes the whole text body through nextText, which returns on the matching end tag,
            // and an empty element yields an empty string.
            return new CounterpartNameElement(parser.nextText());
        }
    }

    public final String counterpartName;

    public CounterpartNameElement(String counterpartName) {
        this.counterpartName = counterpartName;
    }

    @Override
    public CharSequence toXML() {
        // The builder writes the opening tag with its xmlns attribute, and closeElement(this) then
        // emits the matching close by element name.
        final XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        xml.escape(counterpartName);
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String getElementName() {
        return "counterpart_name";
    }

    @Override
    public String getNamespace() {
        return "novum:xmpp:msg-counterpart-name";
    }
}
