/*
 * Reads typed column values from an Android Cursor by column name, at the cursor's current row.
 */
package unnamed;

import android.database.Cursor;

public final class CursorExtensionsKt {
   public static final String getString(Cursor cursor, String columnName) {
      String value = cursor.getString(cursor.getColumnIndex(columnName));
      // Null text comes back as the empty string.
      return value == null ? "" : value;
   }

   public static final boolean getBoolean(Cursor cursor, String columnName) {
      // Only exactly 1 is true; any other integer is false.
      return cursor.getInt(cursor.getColumnIndex(columnName)) == 1;
   }

   public static final long getLong(Cursor cursor, String columnName) {
      return cursor.getLong(cursor.getColumnIndex(columnName));
   }
}
