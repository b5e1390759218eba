package unnamed;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/** Asks the receiver of a one-to-one message for its delivery and read receipts. */
public final class ReceiptsRequestExtension implements ExtensionElement {

    public static final class ReceiptsRequestProvider extends ExtensionElementProvider<ReceiptsRequestExtension> {
        @Override
        public ReceiptsRequestExtension parse(XmlPullParser parser, int initialDepth) {
            return new ReceiptsRequestExtension();
        }
    }

    @Override
    public String getElementName() {
        return "receipts";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    @Override
    public CharSequence toXML() {
        return "<receipts xmlns='" + getNamespace() + "' />";
    }
}
