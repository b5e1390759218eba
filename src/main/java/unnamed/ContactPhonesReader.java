/*
 * Reads phone rows from a contacts cursor into PimContact objects. The base reader gets the
 * cursor, the id-to-contact map and the blacklisted providers, and this subclass adds one PimPhone
 * per row in onContact. LoaderArgs bundles the sync session with the cursor and map that the
 * caller assigns before building a reader.
 */
package unnamed;

import android.database.Cursor;

import com.elrefen.contacts.pim.domain.PIMPhoneType;

import java.util.Map;
import java.util.Set;

public final class ContactPhonesReader extends RawContactCursorReader {
    private final int numberColumn;
    private final int labelColumn;
    private final int typeColumn;
    private final int accountTypeColumn;

    public ContactPhonesReader(final Cursor cursor, final Map<Long, PimContact> contactsById, final Set<String> contactsBlacklistedProviders) {
        super(cursor, contactsById, contactsBlacklistedProviders);
        // Indices are looked up once and reused for every row, so the cursor must carry data1,
        // data3, data2 and account_type.
        numberColumn = cursor.getColumnIndex("data1");
        labelColumn = cursor.getColumnIndex("data3");
        typeColumn = cursor.getColumnIndex("data2");
        accountTypeColumn = cursor.getColumnIndex("account_type");
    }

    @Override
    protected final void onContact(PimContact pimContact) {
        if (!cursor.isNull(numberColumn)) {
            final PimPhone pimPhone = new PimPhone();
            final String number = cursor.getString(numberColumn);
            final int nativeType = cursor.getInt(typeColumn);
            final String accountType = cursor.getString(accountTypeColumn);
            pimPhone.number = number;
            pimPhone.label = cursor.getString(labelColumn);
            pimPhone.type = PIMPhoneType.fromNative(nativeType);
            pimContact.phones.add(pimPhone);
            pimContact.addAccountType(accountType);
        }
    }

    /**
     * session is fixed at construction; cursor and contactsById are public and stay null until the
     * caller assigns them.
     */
    public static final class LoaderArgs {
        public final ContactsSyncWriter session;
        public Cursor cursor;
        public Map<Long, PimContact> contactsById;

        public LoaderArgs(ContactsSyncWriter session) {
            this.session = session;
        }
    }
}
