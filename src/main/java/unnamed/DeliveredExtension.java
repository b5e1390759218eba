package unnamed;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/** The delivered receipt of a message. */
public final class DeliveredExtension extends IdentifiedReceipt {

    public static final class DeliveredProvider extends ExtensionElementProvider<DeliveredExtension> {
        @Override
        public DeliveredExtension parse(XmlPullParser parser, int initialDepth) {
            return IdentifiedReceipt.parse(new DeliveredExtension(parser.getAttributeValue("", "id")), parser);
        }
    }

    public DeliveredExtension(String messageId) {
        super(messageId);
    }

    @Override
    public String getElementName() {
        return Names.delivered.name();
    }
}
