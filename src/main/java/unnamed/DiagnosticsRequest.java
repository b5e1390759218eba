/*
 * Builds the request that sends one file to the diagnostics endpoint named by its annotations,
 * expecting a DiagnosticsResponse back.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.io.File;

@ApiEndpoint(service = "Diagnostics", version = "3", method = "sendDiagnostic")
@Internal
@FileAttachment(fileName = "logFile.txt", partName = "logFile", contentType = "text/plain")
public final class DiagnosticsRequest extends StreamableRequest<DiagnosticsResponse> {
    public DiagnosticsRequest(File file) {
        // Wraps the file as the request's primary body stream.
        this.primaryStream = Optional.of(new FileRequestContent(file));
    }

    @Override
    public final Class<DiagnosticsResponse> getResponseClass() {
        return DiagnosticsResponse.class;
    }
}
