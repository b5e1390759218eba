/*
 * Implements UploadSource by delegating to DiagnosticsUploader, which waits for the diagnostics
 * report file before uploading it.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class UploadSourceImpl implements UploadSource {
    private final DiagnosticsUploader uploader;

    public UploadSourceImpl(DiagnosticsUploader diagnosticsUploader) {
        this.uploader = diagnosticsUploader;
    }

    @Override
    public final Promise<Void, Exception, Void> uploadDiagnostics() {
        return this.uploader.uploadDiagnostics();
    }
}
