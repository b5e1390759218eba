/*
 * Turns the row an Android Cursor is positioned on into a ContactListItem. bindCursor must run
 * first for each cursor: it stores the cursor and looks up every column index by name once.
 * readContact then reads the current row using those cached indices. Subclasses reuse the
 * protected cursor and extend both steps by calling the parent first.
 */
package unnamed;

import android.database.Cursor;

import com.annimon.stream.Optional;

public class ContactCursorReader implements CursorReader
{
    private final EndpointFactory avatarResolver;
    private final PhoneNumberCache clock;

    private int localIdColumn;
    private int cloudIdColumn;
    private int userIdColumn;
    private int firstNameColumn;
    private int lastNameColumn;
    private int normalizedFullNameColumn;
    private int avatarHashColumn;
    private int avatarCoverHashColumn;
    /**
     * Set by bindCursor and read by subclasses after they call super.readContact; it is null until
     * a cursor is bound.
     */
    protected Cursor cursor;

    public ContactCursorReader(final EndpointFactory avatarResolver, final PhoneNumberCache clock)
    {
        this.avatarResolver = avatarResolver;
        this.clock = clock;
    }

    @Override
    public void bindCursor(final Cursor cursor)
    {
        this.cursor = cursor;
        // getColumnIndex returns -1 for a column the query did not select; the index is stored
        // unchecked and is only used when readContact reads it.
        localIdColumn = cursor.getColumnIndex("local_id");
        cloudIdColumn = cursor.getColumnIndex("cloud_id");
        userIdColumn = cursor.getColumnIndex("user_id");
        firstNameColumn = cursor.getColumnIndex("first_name");
        lastNameColumn = cursor.getColumnIndex("last_name");
        normalizedFullNameColumn = cursor.getColumnIndex("normalized_full_name");
        avatarHashColumn = cursor.getColumnIndex("avatar_hash");
        avatarCoverHashColumn = cursor.getColumnIndex("avatar_cover_hash");
    }

    @Override
    public ContactListItem readContact()
    {
        final ContactListItem contact = new ContactListItem(clock);

        contact.phone = Optional.ofNullable(cursor.getString(cloudIdColumn));
        contact.email = Optional.ofNullable(cursor.getString(localIdColumn));
        contact.photoUrl = Optional.ofNullable(cursor.getString(userIdColumn));

        // A null first, last or normalized name becomes the empty string, while the three columns
        // read above keep a null as an empty Optional.
        contact.name = nonNullOrEmpty(cursor.getString(firstNameColumn));
        contact.surname = nonNullOrEmpty(cursor.getString(lastNameColumn));

        contact.normalizedFullName = nonNullOrEmpty(cursor.getString(normalizedFullNameColumn));

        final String avatarHash = cursor.getString(avatarHashColumn);
        final String avatarCoverHash = cursor.getString(avatarCoverHashColumn);
        // Either hash may be null; both reach the endpoint factory unchanged.
        contact.endpoint = avatarResolver.createEndpoint(avatarHash, avatarCoverHash);

        return contact;
    }

    /**
     * Passes any non-null value through and maps null to the empty string, e.g. null gives "" and
     * "Ann" gives "Ann".
     */
    private static String nonNullOrEmpty(final String value)
    {
        return value != null ? value : "";
    }
}
