package unnamed;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/** The delivery error receipt of a message. */
public final class DeliveryErrorExtension extends IdentifiedReceipt {

    public static final class DeliveryErrorProvider extends ExtensionElementProvider<DeliveryErrorExtension> {
        @Override
        public DeliveryErrorExtension parse(XmlPullParser parser, int initialDepth) {
            return IdentifiedReceipt.parse(new DeliveryErrorExtension(parser.getAttributeValue("", "id")), parser);
        }
    }

    public DeliveryErrorExtension(String messageId) {
        super(messageId);
    }

    @Override
    public String getElementName() {
        return "delivery-error";
    }
}
