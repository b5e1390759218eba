/*
 * Connects report generation to its two uses. Both public methods wait on the generator's report
 * promise, then either upload that file through DiagnosticsService or map it to a FileProvider
 * content URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.elrefen.deferred.Promise;

import java.io.File;

public final class DiagnosticsUploader {
    private final DiagnosticsService uploadService;
    private final DiagnosticReportGenerator taskRunner;
    private final Context context;

    public DiagnosticsUploader(DiagnosticsService diagnosticsService, DiagnosticReportGenerator diagnosticReportGenerator, Context context) {
        this.uploadService = diagnosticsService;
        this.taskRunner = diagnosticReportGenerator;
        this.context = context;
    }

    public final Promise<Void, Exception, Void> uploadDiagnostics() {
        // pipe starts the upload only after the report file resolves, and the returned promise
        // follows the upload's outcome.
        return this.taskRunner.getReportPromise().pipe((DonePipe) (PromiseHandlers.Pipe.PipeHandler<File, Void, Exception, Void>) uploadService::uploadFile);
    }

    public final Promise<Uri, Exception, Void> getFileUri() {
        return this.taskRunner.getReportPromise().then((DoneFilter) (PromiseHandlers.Filters.DoneFilter<File, Uri>) file -> {
            return toProviderUri(file);
        });
    }

    // Shareable content URI for the report file
    private Uri toProviderUri(File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(this.context, "com.services.movistar.ar.file.provider", file);
    }
}
