package unnamed;

import com.elrefen.xmpp.XmppAction;

import java.util.List;

import org.jivesoftware.smack.packet.IQ;

/**
 * Asks the server to delete messages, per conversation, under one request id. The server answers
 * with a {@link ConversationsIq} of the same id.
 */
public final class DeleteMessagesIq extends IQ {

    private final String requestId;
    private final List<XmppAction.DeleteMessages.ConversationMessages> conversations;

    public DeleteMessagesIq(String requestId, List<XmppAction.DeleteMessages.ConversationMessages> conversations) {
        super(ConversationsIq.ELEMENT, ConversationsIq.NAMESPACE);
        this.requestId = requestId;
        this.conversations = conversations;
        setType(Type.set);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("id", requestId);
        xml.rightAngleBracket();
        for (XmppAction.DeleteMessages.ConversationMessages conversation : conversations) {
            xml.halfOpenElement("conversation").attribute("jid", conversation.jid.getBare())
                    .optAttribute("last-edition", conversation.lastEditionTimestamp).rightAngleBracket();
            for (XmppAction.DeleteMessages.Message message : conversation.messages) {
                xml.halfOpenElement("message").attribute("timestamp", message.timestamp)
                        .optAttribute("author-type", message.authorType)
                        .optAttribute("author-id", message.authorId).closeEmptyElement();
            }
            xml.closeElement("conversation");
        }
        return xml;
    }
}
