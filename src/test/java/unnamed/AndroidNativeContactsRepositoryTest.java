package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.pim.domain.PIMPhoneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeContactsRepositoryTest {

    /** The device's contacts: two phones of Ana, one of Bob from a blacklisted account, a nickname for Ana. */
    public static final class DeviceContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // contact_id, display_name, photo_id, data1, data3, data2, in_visible_group, starred, version, account_type
                cursor.addRow(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 1, 3, "com.google"});
                cursor.addRow(new Object[] {1L, "Ana", 0, "44556677", "Office", 0, 1, 1, 5, "com.google"});
                cursor.addRow(new Object[] {2L, "Bob", 0, "1234", null, 2, 1, 0, 1, "com.whatsapp"});
            } else {
                cursor.addRow(new Object[] {1L, "Anita", 0, "com.google"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void readsTheDevicePhoneBookWithoutBlacklistedAccounts() {
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        KeyValueStorage storage = new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                context.getSharedPreferences("device-contacts-test", Context.MODE_PRIVATE), null);
        ContactsSyncWriter writer = new ContactsSyncWriter(new ContactsApiClient(null), new SyncConfigMapper(),
                new ContactsCacheController(storage, new Clock()), null);
        writer.saveIdentifiers(Collections.singleton("com_whatsapp"));

        Map<Long, PimContact> contacts = AndroidNativeContactsRepositoryFactory
                .create(context::getContentResolver, LoaderArgsFactory.create(() -> writer)).get().getAll();

        assertEquals(Collections.singleton(1L), contacts.keySet());
        PimContact ana = contacts.get(1L);
        assertEquals("Ana", ana.name);
        assertEquals("Anita", ana.nickname);
        assertEquals(8, ana.version);
        assertEquals(2, ana.phones.size());
        assertEquals(PIMPhoneType.MOBILE, ana.phones.get(0).type);
        assertEquals("Office", ana.phones.get(1).label);
        assertFalse(contacts.containsKey(2L));
    }
}
