package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupConversationBuilderTest {

    private final ConversationFactory factory =
            new ConversationFactory(null, new Clock(), null);

    @Test
    public void buildsGroupWithMuteAndInvitationInTheirPlaces() {
        GroupConversationBuilder builder = new GroupConversationBuilder(factory);
        builder.withConversationId(new ConversationId("1_abc_def"));
        builder.withJid(Jid.forXmpp("1abcdef", "chat.example"));
        builder.withMuteEndTime(0L);
        builder.withConversationTimestamp(1234L);
        builder.withSubject("Team").withInvitationPending(true);
        builder.setMuted(false);

        GroupConversation group = (GroupConversation) builder.build();

        assertTrue(group.isMultiParty());
        assertFalse(group.isMuted());
        assertTrue(group.isInvitationPending);
        assertEquals("Team", group.getTitle());
        assertEquals(0L, group.muteEndTime);
        assertEquals(1234L, group.conversationTimestamp);
    }

    @Test
    public void setMuteEndTimeMutesGroupUnlessMinusOne() {
        GroupConversation group = (GroupConversation) factory.create(
                new ConversationId("1_abc_def"), Jid.forXmpp("1abcdef", "chat.example"));
        group.setMuteEndTime(5000L);
        assertTrue(group.isMuted());
        group.setMuteEndTime(-1L);
        assertFalse(group.isMuted());
    }
}
