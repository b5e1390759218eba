package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

/**
 * Why the server reset the stream: reconnect after window seconds plus up to random more, as in
 * {@code <reason xmlns='http://elrefen.com/jabber' window='10' random='5'/>}.
 */
public final class ReasonElement implements ExtensionElement {

    public static final class ReasonProvider extends ExtensionElementProvider<ReasonElement> {
        @Override
        public ReasonElement parse(XmlPullParser parser, int initialDepth) {
            return new ReasonElement(number(parser, "window"), number(parser, "random"));
        }

        private static int number(XmlPullParser parser, String name) {
            String value = parser.getAttributeValue("", name);
            return value == null ? 0 : Integer.parseInt(value);
        }
    }

    public final int window;
    public final int random;

    public ReasonElement(int window, int random) {
        this.window = window;
        this.random = random;
    }

    @Override
    public String getElementName() {
        return "reason";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("window", Integer.toString(window)).attribute("random", Integer.toString(random));
        return xml.closeEmptyElement();
    }
}
