/*
 * Walks a contacts cursor row by row and merges rows that share a contact id into one PimContact
 * held in a caller-supplied map. It hands each kept row's contact to the subclass through
 * onContact, and it skips rows whose account type is excluded. The cursor is closed when reading
 * ends, even on an exception, so a reader makes one pass over its cursor.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Map;
import java.util.Set;

public abstract class RawContactCursorReader {

    /**
     * Entries already in this map are reused rather than replaced, and new contacts are added to
     * it in place.
     */
    private final Map<Long, PimContact> contactsById;
    private final boolean createMissing;
    private final Set<String> excludedAccountTypes;
    private final int contactIdColumn;
    private final int versionColumn;
    private final int displayNameColumn;
    private final int inVisibleGroupColumn;
    private final int photoIdColumn;
    private final int starredColumn;
    private final int accountTypeColumn;

    protected final Cursor cursor;

    RawContactCursorReader(Cursor cursor, Map<Long, PimContact> contactsById, Set<String> excludedAccountTypes) {
        this.cursor = cursor;
        this.contactsById = contactsById;
        this.createMissing = true;
        this.excludedAccountTypes = excludedAccountTypes;
        // Column indexes are looked up once here; Android's getColumnIndex gives -1 for a column
        // the cursor does not have.
        this.contactIdColumn = cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID);
        this.versionColumn = cursor.getColumnIndex(ContactsContract.RawContacts.VERSION);
        this.displayNameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        this.inVisibleGroupColumn = cursor.getColumnIndex(ContactsContract.Contacts.IN_VISIBLE_GROUP);
        this.photoIdColumn = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_ID);
        this.starredColumn = cursor.getColumnIndex(ContactsContract.Contacts.STARRED);
        this.accountTypeColumn = cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE);
    }

    public final void readContacts() {
        try {
            while (cursor.moveToNext()) {
                String accountType = cursor.getString(accountTypeColumn);
                if (accountType != null) {
                    // Account types are lowercased, with dots turned into underscores, before the
                    // exclusion check, e.g. "A.B" becomes "a_b", so the excluded set must hold
                    // names in that form.
                    accountType = accountType.toLowerCase().replaceAll("\\.", "_");
                }
                if (excludedAccountTypes.contains(accountType)) {
                    continue;
                }

                long contactId = cursor.getLong(contactIdColumn);
                PimContact contact = contactsById.get(contactId);
                // On the first row for an id, the contact is built from that row's name, photo,
                // starred flag, visibility and account type. Later rows with the same id only add
                // to version and add no further account types.
                if (contact == null) {
                    if (!createMissing) continue;
                    contact = new PimContact();
                    contact.id = cursor.getLong(contactIdColumn);
                    contact.name = cursor.getString(displayNameColumn);
                    // A photo id above 0 marks hasAvatar, and an IN_VISIBLE_GROUP value above 0
                    // marks isVisible.
                    contact.hasAvatar = cursor.getInt(photoIdColumn) > 0;
                    contact.starred = cursor.getInt(starredColumn);
                    contact.isVisible = cursor.getInt(inVisibleGroupColumn) > 0;
                    // The raw cursor value is stored here, not the normalized form used for
                    // exclusion.
                    contact.addAccountType(cursor.getString(accountTypeColumn));
                    contactsById.put(contactId, contact);
                }

                int version = cursor.getInt(versionColumn);
                // The versions of all rows for a contact are summed, e.g. rows with versions 3 and
                // 5 give 8.
                contact.version += version;

                // Called for every kept row, so one contact may be passed several times, each time
                // with the version summed so far.
                onContact(contact);
            }
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Subclass hook run once per kept row; across calls it receives the same shared map entry for
     * a given contact.
     */
    protected abstract void onContact(PimContact contact);

    private static void closeCursor(final Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
