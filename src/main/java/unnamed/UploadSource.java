/*
 * Starts a diagnostics upload whose promise resolves with no value or rejects with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface UploadSource {
    Promise<Void, Exception, Void> uploadDiagnostics();
}
