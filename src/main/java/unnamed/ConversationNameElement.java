/*
 * Wraps a conversation name as the text content of a namespaced conversation_name element, which
 * toXML writes escaped and the nested provider reads back.
 */
package unnamed;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ConversationNameElement implements ExtensionElement {

    public static final class ConversationNameProvider extends ExtensionElementProvider {

        @Override
        public Element parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // nextText reads the text up to the matching end tag and leaves the parser there; a
            // child element inside would make it throw.
            return new ConversationNameElement(parser.nextText());
        }
    }

    public final String conversationName;

    public ConversationNameElement(String name) {
        this.conversationName = name;
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        // Escaping keeps characters such as < and & in the name from breaking the surrounding XML.
        xml.escape(conversationName);
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String getElementName() {
        return "conversation_name";
    }

    @Override
    public String getNamespace() {
        return "novum:xmpp:msg-conversation-name";
    }
}
