package unnamed;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/** The read receipt of a message. */
public final class ReadExtension extends IdentifiedReceipt {

    public static final class ReadProvider extends ExtensionElementProvider<ReadExtension> {
        @Override
        public ReadExtension parse(XmlPullParser parser, int initialDepth) {
            return IdentifiedReceipt.parse(new ReadExtension(parser.getAttributeValue("", "id")), parser);
        }
    }

    public ReadExtension(String messageId) {
        super(messageId);
    }

    @Override
    public String getElementName() {
        return Names.read.name();
    }
}
