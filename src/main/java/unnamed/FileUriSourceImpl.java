/*
 * Implements FileUriSource by delegating to DiagnosticsUploader, so the URI it returns points at
 * the generated diagnostics report file.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.deferred.Promise;

public final class FileUriSourceImpl implements FileUriSource {
    private final DiagnosticsUploader uploader;

    public FileUriSourceImpl(DiagnosticsUploader diagnosticsUploader) {
        this.uploader = diagnosticsUploader;
    }

    @Override
    public final Promise<Uri, Exception, Void> fetchFileUri() {
        return this.uploader.getFileUri();
    }
}
