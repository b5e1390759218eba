/*
 * Stores and reads the MIME types of content an editor accepts. From API 25 they go in the
 * EditorInfo field, and on older releases in a Bundle extra, so both methods must branch on the
 * same version check.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

public final class EditorContentMimeTypes {
   private static final String[] EMPTY_MIME_TYPES = new String[0];

   public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
      if (Build.VERSION.SDK_INT >= 25) {
         info.contentMimeTypes = contentMimeTypes;
      } else {
         // extras may be null, so the Bundle is created before the put.
         if (info.extras == null) {
            info.extras = new Bundle();
         }

         // The key must stay identical to the one read in getContentMimeTypes.
         info.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
      }

   }

   /**
    * Never returns null: an unset field, null extras or a missing key all give the shared empty
    * array.
    */
   public static String[] getContentMimeTypes(EditorInfo info) {
      if (Build.VERSION.SDK_INT >= 25) {
         String[] contentMimeTypes = info.contentMimeTypes;
         if (contentMimeTypes != null) {
            return contentMimeTypes;
         } else {
            return EMPTY_MIME_TYPES;
         }
      } else if (info.extras == null) {
         return EMPTY_MIME_TYPES;
      } else {
         String[] stringArray = info.extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
         if (stringArray != null) {
            return stringArray;
         } else {
            return EMPTY_MIME_TYPES;
         }
      }
   }
}
