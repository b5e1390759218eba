/*
 * setUri appends, so addUri from the base class also appends, duplicates included.
 */
package unnamed;

import android.net.Uri;

public final class UriCollection extends BaseUriCollection {
  @Override public final void setUri(Uri uri) {
    uris.add(uri);
  }
}
