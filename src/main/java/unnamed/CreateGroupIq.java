/*
 * Builds the set-type IQ that asks the server to create a group, and parses the server's reply.
 * The request puts subject and group type as attributes on the create-group child, adds a channel
 * id in one case, and adds one user element per participant. CreateGroupIqProvider fills
 * conversationId from the reply element's attribute and roomId from the first text it meets.
 * MucRoom.onCreated then reads both to build the room JID.
 */
package unnamed;

import com.elrefen.chat.data.domain.GroupType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CreateGroupIq extends IQ {
    private final List<String> userIds; private final String subject;
    private final GroupType groupType; private final String channelId;
    /**
     * Only the provider sets these, on a parsed reply. They stay null on a request built by the
     * public constructors.
     */
    public String roomId; public String conversationId;


    /**
     * Used by the provider, which needs an instance to fill and never reads the request fields.
     */
    private CreateGroupIq() {
        this("", Collections.emptyList(), GroupType.VANILLA);
    }

    public CreateGroupIq(String subject, List<String> participants, GroupType groupType) {
        this(subject, participants, groupType, null);
    }

    public CreateGroupIq(String subject, List<String> participants, GroupType groupType, String channelId) {
        super("create-group", "novum:group:creation");
        this.subject = subject;
        this.userIds = participants;
        this.groupType = groupType;
        this.channelId = channelId;
        this.setType(Type.set);
        this.getStanzaId();
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("subject", this.subject);
        xml.attribute("group-type", this.groupType.getGroupTypeValue());
        // channel-id is written only for CHANNEL groups with a non-null id. For other group types,
        // a channel id passed in is dropped.
        if (groupType == GroupType.CHANNEL && this.channelId != null) {
            xml.attribute("channel-id", this.channelId);
        }
        // Closes the opening tag so the user elements become children. For participants a and b,
        // the body is two empty user elements, with user-id a and user-id b. An empty list gives a
        // child with attributes only.
        xml.rightAngleBracket();
        for (String str : this.userIds) {
            xml.halfOpenElement("user");
            xml.attribute("user-id", str);
            xml.closeEmptyElement();
        }
        return xml;
    }

    public static final class CreateGroupIqProvider extends IQProvider {
        @Override
        public Element parse(XmlPullParser parser, int initialDepth) throws IOException, SmackException, XmlPullParserException {
            boolean z = false;
            CreateGroupIq createGroupResult = new CreateGroupIq();
            // Read while the parser is still on the child's start tag, before any next call moves
            // it.
            createGroupResult.conversationId = parser.getAttributeValue("", "conversation-id");
            // Stops at the first non-null text, which is taken as the room id, or at the iq end
            // tag. Along the way, an error child is parsed into the IQ's error. Closing tags of
            // other elements leave the flag false.
            while (!z) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.TEXT) {
                    if (parser.getText() != null) {
                        createGroupResult.roomId = parser.getText();
                        z = true;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    z = parser.getName().equals("iq");
                } else if (eventType == XmlPullParser.START_TAG
                        && "error".equals(parser.getName())) {
                    createGroupResult.setError(PacketParserUtils.parseError(parser));
                }
            }
            return createGroupResult;
        }
    }
}
