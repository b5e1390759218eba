/*
 * Abstraction for asynchronously obtaining a content URI, resolved or rejected with an Exception.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.deferred.Promise;

public interface FileUriSource {
    Promise<Uri, Exception, Void> fetchFileUri();
}
