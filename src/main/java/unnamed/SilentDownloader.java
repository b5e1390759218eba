package unnamed;

import android.net.Uri;

import com.elrefen.deferred.Promise;

/**
 * Downloads a file in the background, without a notification, under the given file name; the promise gives
 * the downloaded file's address.
 */
public interface SilentDownloader {
    Promise<Uri, Exception, Void> download(String url, String fileName);
}
