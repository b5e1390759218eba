/*
 * Reads every contact row from a cursor into a list kept in comparator order, then serves items by
 * position through the ItemList interface. The constructor owns the cursor and closes it in a
 * finally block whether reading succeeds or throws, so callers must not reuse the cursor. Sorting
 * happens as each row is read, by binary-search insertion, not after the whole load.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortedContactList implements ItemList
{
    /**
     * Shared instance built from a null cursor, so its list is the immutable empty list and size()
     * returns 0.
     */
    public static final SortedContactList EMPTY = new SortedContactList(null, null, null);

    private final List<ContactListItem> contacts;

    public SortedContactList(Cursor cursor, CursorReader cursorAdapter, Comparator<ContactListItem> comparator)
    {
        try {
            if (cursor != null) {
                // Sizes the list to the row count up front, so it does not need to grow during
                // insertion.
                contacts = new ArrayList<>(cursor.getCount());
                populate(cursor, cursorAdapter, comparator);
            } else {
                contacts = Collections.emptyList();
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * bindCursor must run before readContact, which reads the cursor's current row; an empty
     * cursor makes moveToFirst return false and leaves the list empty.
     */
    private void populate(Cursor cursor, CursorReader cursorAdapter, Comparator<ContactListItem> comparator) {
        cursorAdapter.bindCursor(cursor);
        if (cursor.moveToFirst()) {
            do {
                ContactListItem contact = cursorAdapter.readContact();

                // Keep the list sorted by inserting at the binary search position
                int insertPosition = Collections.binarySearch(contacts, contact, comparator);
                // A negative result encodes the insertion point as -(point) - 1, so -3 becomes 2;
                // a non-negative result means an equal item exists, and the new item goes in ahead
                // of it, so items that compare equal keep no guaranteed order.
                if (insertPosition < 0) {
                    insertPosition = -insertPosition - 1;
                }
                contacts.add(insertPosition, contact);
            } while (cursor.moveToNext());
        }
    }

    @Override
    public int size() {
        return contacts.size();
    }

    public ContactListItem getContact(int position) {
        return contacts.get(position);
    }

    @Override
    public boolean add(Object o) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public void clear() {

    }

    @Override
    public Object get(int i) {
        return getContact(i);
    }

    /**
     * Returns the internal list itself rather than a copy, so changes made through it change this
     * object.
     */
    public Collection<ContactListItem> getContacts() {
        return contacts;
    }
}
