/*
 * A single URI handler step that returns true once it has handled the URI.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {

  boolean handleUri(Uri uri);
}
