/*
 * Extends the base cursor reader with phone data from two extra columns. bindCursor resolves the
 * parent's columns and then its own. readContact fills the base fields first, then parses the
 * pipe-separated normalized phones and the raw primary phone from the same row.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.database.Cursor;

import com.annimon.stream.Optional;
import com.elrefen.phone.PhoneFactory;

import java.util.Collections;
import java.util.List;

public final class PhoneContactCursorReader extends ContactCursorReader
{
    private final PhoneFactory phoneFactory;

    private int normalizedPhonesColumn;
    private int rawValueColumn;

    public PhoneContactCursorReader(final PhoneFactory phoneFactory,
                                    final EndpointFactory avatarResolver,
                                    final PhoneNumberCache clock)
    {
        super(avatarResolver, clock);
        this.phoneFactory = phoneFactory;
    }

    @Override
    public final void bindCursor(final Cursor cursor)
    {
        super.bindCursor(cursor);
        normalizedPhonesColumn = cursor.getColumnIndex("normalized_phones");
        rawValueColumn = cursor.getColumnIndex("raw_value");
    }

    @Override
    public final ContactListItem readContact()
    {
        final ContactListItem contact = super.readContact();

        final String phonesString = cursor.getString(normalizedPhonesColumn);
        final List<ContactEntry> phoneNumbers;

        // A null column value gives an empty list, so phoneNumbers is never null after
        // readContact.
        if (phonesString == null)
        {
            phoneNumbers = Collections.emptyList();
        }
        else
        {
            // The string is split on a literal pipe, which is why the regex escape is needed.
            // Entries failing isDialable are dropped, and each kept entry is parsed with the
            // default phone rules; e.g. "a|b|c" yields at most three entries.
            phoneNumbers = Stream.of(phonesString.split("\\|"))
                                 .filter(PhoneNumberSanitizer::isDialable)
                                 .map(this::normalizePhone)
                                 .collect(Collectors.toList());
        }

        contact.phoneNumbers = phoneNumbers;

        final String rawPhone = cursor.getString(rawValueColumn);
        // Whether photoUrl holds a value is passed to the phone factory as the second argument
        // when the raw phone is parsed.
        final boolean hasPhoto = contact.photoUrl.isPresent();

        contact.primaryPhone = (rawPhone == null) ? Optional.empty() : Optional.ofNullable(
                ContactEntry.fromPhone(
                        phoneFactory.createPhoneUnparsed(rawPhone, hasPhoto)));

        return contact;
    }

    private ContactEntry normalizePhone(final String phone)
    {
        return ContactEntry.fromPhone(phoneFactory.createDefaultPhone(phone));
    }
}
