package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Contract for a URI collection: add one, remove one, set one, or read all.
 */
public interface UriHolder {
   void addUri(Uri uri);

   void removeUri(Uri uri);

   List<Uri> getUris();

   void setUri(Uri uri);
}
