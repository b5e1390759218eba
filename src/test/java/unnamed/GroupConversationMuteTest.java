package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupConversationMuteTest {

    @Test
    public void setMuteEndTimeMutesGroupUnlessMinusOne() {
        GroupConversation group = new GroupConversation(new ConversationId("1_abc_def"),
                Jid.forXmpp("1abcdef", "chat.example"), null, new Clock(), null);
        assertTrue(group.isMultiParty());
        group.setMuteEndTime(5000L);
        assertTrue(group.isMuted());
        group.setMuteEndTime(-1L);
        assertFalse(group.isMuted());
    }
}
