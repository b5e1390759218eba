/*
 * Loads device contacts from the Android contacts provider in two passes and returns them keyed by
 * contact id. getAll queries phone rows and builds a LoaderArgs from the injected provider. It
 * reads the blacklisted-provider preference from that LoaderArgs' session, then hands the cursor,
 * the shared id-to-contact map and the blacklist to ContactPhonesReader to fill the map.
 * addNicknames then queries nickname data rows and writes them only into contacts already in that
 * map, so the phone pass must come first.
 */
package unnamed;

import javax.inject.Provider;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elrefen.commons.log.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AndroidNativeContactsRepository {
    private static final String LOG_TAG = "AndroidNativeContactsRepository";
    /**
     * ContactPhonesReader looks up data1, data3, data2 and account_type by name, so those columns
     * must stay in this projection.
     */
    private static final String[] PHONE_PROJECTION = new String[] {
            "contact_id",
            "display_name",
            "photo_id",
            "data1",
            "data3",
            "data2",
            "in_visible_group",
            "starred",
            "version",
            "account_type"
    };
    private static final String[] NICKNAME_PROJECTION = new String[] {
        "contact_id",
        "data1",
        "starred",
        "account_type"
    };

    private final ContentResolver contentResolver;
    private final Provider<ContactPhonesReader.LoaderArgs> loaderArgsProvider;

    public AndroidNativeContactsRepository(final ContentResolver contentResolver, final Provider<ContactPhonesReader.LoaderArgs> loaderArgsProvider) {
        this.contentResolver = contentResolver;
        this.loaderArgsProvider = loaderArgsProvider;
    }

    public final Map<Long, PimContact> getAll() {
        Logger.i(LOG_TAG, "Start fetching Contacts...");
        // LinkedHashMap keeps contacts in the order the phone pass first inserts them, and the
        // returned map keeps that order.
        Map<Long, PimContact> contactsById = new LinkedHashMap<Long, PimContact>();

        Cursor phonesCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PHONE_PROJECTION,
            "data1 IS NOT NULL",
            null,
            null);

        // A null cursor leaves the map empty, but the nickname pass still runs and the empty map
        // is returned.
        if (phonesCursor != null) {
            ContactPhonesReader.LoaderArgs loaderArgs = loaderArgsProvider.get();
            loaderArgs.cursor = phonesCursor;
            loaderArgs.contactsById = contactsById;

            Cursor cursor = loaderArgs.cursor;
            Map<Long, PimContact> contacts = loaderArgs.contactsById;
            // The preference holds provider names joined by ';', so "a;b" becomes the set {a, b};
            // a missing value gives an empty set.
            String blacklistJoined = loaderArgs.session.preferences.keyValueStorage.getString(PreferenceKeys.contactsBlacklistedProviders);

            List<String> blacklistedProviders = Arrays.asList(blacklistJoined == null ? new String[0] : blacklistJoined.split(";"));
            Set<String> contactsBlacklistedProviders = new HashSet<>(blacklistedProviders);

            new ContactPhonesReader(cursor, contacts, contactsBlacklistedProviders)
                .readContacts();
        }

        Map<Long, PimContact> contactsWithNicknames = addNicknames(contactsById);
        Logger.i(LOG_TAG, "Fetched " + contactsWithNicknames.size() + " Contacts");
        return contactsWithNicknames;
    }

    /**
     * Mutates and returns the map it is given. A nickname row for an id the phone pass did not
     * load is ignored, and null or blank nicknames are skipped. With several nickname rows for one
     * contact, the last row read wins, and each accepted row also records its account type.
     */
    private Map<Long, PimContact> addNicknames(Map<Long, PimContact> contactsById) {
        Cursor nicknamesCursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            NICKNAME_PROJECTION,
            "mimetype= ?",
            new String[] { "vnd.android.cursor.item/nickname" },
            null);

        if (nicknamesCursor != null) {
            try {
                int contactIdColumn = nicknamesCursor.getColumnIndex("contact_id");
                int nicknameColumn = nicknamesCursor.getColumnIndex("data1");
                int accountTypeColumn = nicknamesCursor.getColumnIndex("account_type");

                while (nicknamesCursor.moveToNext()) {
                    long contactId = nicknamesCursor.getLong(contactIdColumn);
                    String nickname = nicknamesCursor.getString(nicknameColumn);
                    String accountType = nicknamesCursor.getString(accountTypeColumn);

                    PimContact contact = contactsById.get(contactId);
                    if (contact != null && nickname != null && nickname.trim().length() > 0) {
                        contact.nickname = nickname;
                        contact.addAccountType(accountType);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                nicknamesCursor.close();
            }
        }
        return contactsById;
    }
}
