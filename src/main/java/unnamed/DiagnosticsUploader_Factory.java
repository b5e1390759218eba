/*
 * Dagger factory for DiagnosticsUploader. createFactory stores three providers, and every get()
 * asks each one for a value and builds a new uploader from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DiagnosticsUploader_Factory implements Factory<DiagnosticsUploader> {
    private final Provider<DiagnosticsService> diagnosticsService;
    private final Provider<DiagnosticReportGenerator> diagnosticReportGenerator;
    private final Provider<Context> contextProvider;

    private DiagnosticsUploader_Factory(Provider<DiagnosticsService> provider, Provider<DiagnosticReportGenerator> provider2, Provider<Context> provider3) {
        this.diagnosticsService = provider;
        this.diagnosticReportGenerator = provider2;
        this.contextProvider = provider3;
    }

    public static DiagnosticsUploader_Factory createFactory(Provider<DiagnosticsService> provider, Provider<DiagnosticReportGenerator> provider2, Provider<Context> provider3) {
        return new DiagnosticsUploader_Factory(provider, provider2, provider3);
    }

    @Override
    public final DiagnosticsUploader get() {
        // Arguments are resolved in constructor order: upload service, report generator, then
        // context. Each get() repeats these lookups, so any scoping comes from the providers and
        // not from this factory.
        return new DiagnosticsUploader(this.diagnosticsService.get(), this.diagnosticReportGenerator.get(), this.contextProvider.get());
    }
}
