package unnamed;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/** The sent receipt of a message. */
public final class SentExtension extends IdentifiedReceipt {

    public static final class SentProvider extends ExtensionElementProvider<SentExtension> {
        @Override
        public SentExtension parse(XmlPullParser parser, int initialDepth) {
            return IdentifiedReceipt.parse(new SentExtension(parser.getAttributeValue("", "id")), parser);
        }
    }

    public SentExtension(String messageId) {
        super(messageId);
    }

    @Override
    public String getElementName() {
        return Names.sent.name();
    }
}
