package unnamed;

import org.jivesoftware.smack.packet.IQ;

/** Asks the server to clear the history of one conversation (a chat or a group) for this user. */
public final class ClearChatIq extends IQ {

    private final String jid;
    private final boolean groupChat;

    public ClearChatIq(String jid, boolean groupChat) {
        super("clear", "novum:xmpp:msg-delete-one-way");
        this.jid = jid;
        this.groupChat = groupChat;
        setType(Type.set);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("jid", jid);
        xml.attribute("groupchat", Boolean.toString(groupChat));
        xml.setEmptyElement();
        return xml;
    }
}
