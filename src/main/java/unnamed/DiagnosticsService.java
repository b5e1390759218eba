/*
 * Uploads a diagnostics file through the injected Neo client and reduces the outcome to a Void
 * success or a plain Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import java.io.File;

public final class DiagnosticsService {
    private final Neo neo;

    public DiagnosticsService(Neo neo) {
        this.neo = neo;
    }

    public final Promise<Void, Exception, Void> uploadFile(File file) {
        // The response body is dropped, so success resolves with null.
        return this.neo.request(new DiagnosticsRequest(file)).then((DoneFilter<DiagnosticsResponse, Void>) diagnosticsResponse -> {
            return toVoid(diagnosticsResponse);
        }).pipeFail((DeferredRejectHandler<ApiError, Exception>) apiError -> {
            return toUploadException(apiError);
        });
    }

    private static Void toVoid(DiagnosticsResponse diagnosticsResponse) {
        return null;
    }

    private static Exception toUploadException(ApiError apiError) {
        return new Exception("Upload failed");
    }
}
