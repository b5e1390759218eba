package unnamed;

import com.elrefen.xmpp.XmppEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** The server's account of deleted messages: per conversation, what was deleted and as of when. */
public final class ConversationsIq extends IQ {

    static final String ELEMENT = "conversations";
    static final String NAMESPACE = "novum:xmpp:msg-delete-one-way";

    public static final class Provider extends IQProvider<ConversationsIq> {
        @Override
        public ConversationsIq parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
            ConversationsIq iq = new ConversationsIq(parser.getAttributeValue("", "id"));
            while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > initialDepth) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "conversation".equals(parser.getName())) {
                    iq.conversations.add(new XmppEvent.DeletedMessages.Conversation(
                            parser.getAttributeValue("", "jid"),
                            Boolean.parseBoolean(parser.getAttributeValue("", "delete-all")),
                            Boolean.parseBoolean(parser.getAttributeValue("", "refresh")),
                            parser.getAttributeValue("", "last-edition")));
                }
            }
            return iq;
        }
    }

    public final String requestId;
    public final List<XmppEvent.DeletedMessages.Conversation> conversations = new ArrayList<>();

    ConversationsIq(String requestId) {
        super(ELEMENT, NAMESPACE);
        this.requestId = requestId;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("id", requestId);
        xml.setEmptyElement();
        return xml;
    }
}
