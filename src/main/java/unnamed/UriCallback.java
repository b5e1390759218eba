/*
 * Single callback that receives a uri once it is ready.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
  void onUriReady(Uri uri);
}
