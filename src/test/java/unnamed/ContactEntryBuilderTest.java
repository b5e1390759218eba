package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.xmpp.data.Jid;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactEntryBuilderTest {
    private static ContactEntry entry(String msisdn, boolean primary, boolean verified, String userId) {
        PhoneNumber phone = new RawPhoneNumber(new PhoneNumberTypeResolver(PhoneNumberUtil.getInstance()), "+" + msisdn, null);
        return new ContactEntry(phone, "+" + msisdn, msisdn, primary, verified, 2, null, 34, null, null, userId, SyncEndpoint.EMPTY);
    }

    @Test
    public void eachAddressablePhoneBecomesAContactPrimaryFirst() {
        Contact contact = new Contact(null);
        contact.firstName = "Ana";
        contact.lastName = "Ruiz";
        contact.isVisible = true;
        contact.addPhone(entry("34600000001", false, true, "u1"))
                .addPhone(entry("34600000002", true, false, null))
                .addPhone(entry(null, false, false, null));

        List<ConversationParticipant> contacts = new ArrayList<>(new ContactEntryBuilder(null, new PrimaryFirstComparator()).buildContacts(contact));

        // The phone with no msisdn is left out; the primary phone comes first.
        assertEquals(2, contacts.size());
        ConversationParticipant primary = contacts.get(0);
        assertEquals("34600000002", primary.getMainPhone().get().getMsisdn());
        assertTrue(primary.getJid().isMsisdn());
        // A verified phone with a user is addressed through that user.
        Jid userJid = contacts.get(1).getJid();
        assertEquals(Jid.forXmpp("u1", "messaging.example"), userJid);
        assertEquals(34, (int) contacts.get(1).getMainPhone().get().countryCode.get());
    }
}
