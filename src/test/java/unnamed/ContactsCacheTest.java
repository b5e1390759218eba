package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone book's contacts as the app component builds them, over the signed-in account's database. */
@RunWith(RobolectricTestRunner.class)
public class ContactsCacheTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private ContactsCache contacts;
    private SQLiteDatabase db;

    @Before
    public void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        contacts = component.chatScreens.get().contactsCacheProvider.get();
        // The first read opens the account's database (its tables made); the contacts sync's rows go in beside.
        contacts.search("", new ContactFilterOptions.Builder().build());
        db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseNames.getDatabaseName("34600000001")).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** A contact as the contacts sync stores it: its row of "contacts", and its phone when it has one. */
    private void storeContact(String localId, String cloudId, String first, boolean visible, String msisdn) {
        ContentValues contact = new ContentValues();
        contact.put("local_id", localId);
        contact.put("cloud_id", cloudId);
        contact.put("first_name", first);
        contact.put("normalized_full_name", first.toLowerCase());
        contact.put("visible", visible);
        long id = db.insert("contacts", null, contact);
        if (msisdn != null) {
            ContentValues phone = new ContentValues();
            phone.put("contact_id", id);
            phone.put("raw_value", msisdn);
            phone.put("msisdn", msisdn);
            db.insert("contacts_phones", null, phone);
        }
    }

    /** A contact is found by its phone book id or by its cloud id; an empty id finds none. */
    @Test
    public void aContactIsFoundByItsLocalOrItsCloudId() {
        storeContact("7", "c7", "Ana", true, null);
        assertEquals("Ana", contacts.findContact("7").get().firstName);
        assertEquals("Ana", contacts.findContact("c7").get().firstName);
        assertFalse(contacts.findContact("").isPresent());
    }

    /** Once an id was looked up, it is answered from memory: a contact stored after it is not seen under it. */
    @Test
    public void anIdLookedUpOnceIsAnsweredFromTheCache() {
        assertFalse(contacts.findContact("8").isPresent());
        storeContact("8", null, "Bea", true, null);
        assertFalse(contacts.findContact("8").isPresent());
    }

    /** The list of contacts (an empty search) holds the visible ones only. */
    @Test
    public void theContactListLeavesOutHiddenContacts() {
        storeContact("1", null, "Ana", true, "+34600000002");
        storeContact("2", null, "Bea", false, "+34600000003");
        SortedContactList list = contacts.search("", new ContactFilterOptions.Builder().requirePhoneNumbers().build());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.getContact(i).name);
        }
        assertEquals(List.of("Ana"), names);
    }

    /** A stored contact whose replacement can't be written (the database refuses it) keeps its phones: the failure undoes the batch and is thrown. */
    @Test
    public void aContactWhoseReplacementFailsKeepsItsPhones() {
        storeContact("7", null, "Ana", true, "+34600000002");
        db.execSQL("CREATE TRIGGER refused BEFORE INSERT ON contacts BEGIN SELECT RAISE(ABORT, 'refused'); END");
        Contact ana = new Contact(app.getAppComponent().chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("7");
        ana.firstName = "Ana";
        assertThrows(RuntimeException.class, () -> contacts.addContacts(List.of(ana)));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "contacts_phones"));
    }
}
