/*
 * Reads contacts from a cursor; bindCursor must be called before readContact.
 */
package unnamed;

import android.database.Cursor;

public interface CursorReader
{
    void bindCursor(Cursor cursor);
    ContactListItem readContact();
}
