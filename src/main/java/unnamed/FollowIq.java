package unnamed;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/** Follows or unfollows a user's updates through the roster query. */
public final class FollowIq extends IQ {

    public static final class Provider extends IQProvider<FollowIq> {
        @Override
        public FollowIq parse(XmlPullParser parser, int initialDepth) {
            return new FollowIq(null);
        }
    }

    private final String action;
    private String jid;

    private FollowIq(String action) {
        super("query", "http://elrefen.com/jabber/roster");
        this.action = action;
        setType(Type.set);
    }

    public static FollowIq follow() {
        return new FollowIq("follow");
    }

    public static FollowIq unfollow() {
        return new FollowIq("unfollow");
    }

    public FollowIq withJid(String jid) {
        this.jid = jid;
        return this;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        if (action == null) {
            xml.setEmptyElement();
            return xml;
        }
        xml.rightAngleBracket();
        xml.halfOpenElement(action).attribute("jid", jid).closeEmptyElement();
        return xml;
    }
}
