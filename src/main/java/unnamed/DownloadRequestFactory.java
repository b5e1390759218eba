/*
 * Wraps a Uri in a new DownloadManager.Request, one per call.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;

public final class DownloadRequestFactory {

  public static DownloadManager.Request createRequest(Uri uri) {
    return new DownloadManager.Request(uri);
  }
}
