package com.elrefen.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A conversation is addressed on XMPP by its jid, and a stanza's jid leads back to its conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationIdTest {

    @Test
    public void userAndPhoneNumberConversationsGoToTheirJidAndBack() throws Exception {
        Jid user = ConversationId.ofUserId("4711").toJid();
        assertEquals("4711@xmpp.chat.example", user.getBare());
        assertEquals(ConversationId.ofUserId("4711"), ConversationId.fromJid(user));

        ConversationId phone = ConversationId.ofMsisdn("5491155550000");
        assertTrue(phone.toJid().isMsisdn());
        assertEquals(phone, ConversationId.fromJid(phone.toJid()));
    }

    @Test(expected = InvalidConversationIdException.class)
    public void noIdIsNoConversation() throws Exception {
        ConversationId.fromString(null);
    }
}
