package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's participants as the app component builds them, over the phone book of the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantRepositoryImplTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private ParticipantRepository participants;
    private SQLiteDatabase db;

    @Before
    public void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        participants = component.chatScreens.get().participantRepositoryProvider.get();
        db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseNames.getDatabaseName("34600000001")).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void storeContact(String localId, String first, String msisdn) {
        ContentValues contact = new ContentValues();
        contact.put("local_id", localId);
        contact.put("first_name", first);
        contact.put("normalized_full_name", first.toLowerCase());
        contact.put("visible", true);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", db.insert("contacts", null, contact));
        phone.put("raw_value", msisdn);
        phone.put("msisdn", msisdn);
        phone.put("type", 2);
        db.insert("contacts_phones", null, phone);
    }

    /**
     * A chat's number finds the phone book's contact that holds it (its number lookup goes through the phone book's
     * number cache, which also knows an Argentine mobile under its form without the 9); a number nobody holds is
     * the number alone.
     */
    @Test
    public void aNumberFindsTheContactThatHoldsIt() {
        storeContact("1", "Ana", "34600000002");
        storeContact("2", "Bea", "541122334455");
        assertEquals("Ana", participants.findSyncByMsisdn("34600000002").get().getName());
        assertEquals("Bea", participants.findSyncByMsisdn("5491122334455").get().getName());
        ConversationParticipant unknown = participants.findSyncByMsisdn("34600000003").get();
        assertEquals(null, unknown.getId());
    }
}
