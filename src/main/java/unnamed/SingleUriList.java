/*
 * URI collection whose setUri replaces the whole inherited list with just the given URI.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class SingleUriList extends BaseUriCollection {
   @Override
   public final void setUri(Uri uri) {
      List<Uri> uriList = this.uris;
      uriList.clear();
      uriList.add(uri);
   }
}
