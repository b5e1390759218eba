package unnamed;

import android.content.Context;

/**
 * Each get builds a new DiagnosticReportGenerator, taking context, device info and task runner
 * from their providers at that moment.
 */
public final class DiagnosticReportGeneratorFactory
        implements mdq<DiagnosticReportGenerator> {
    private final mlg<Context> contextProvider;
    private final mlg<AndroidDeviceInfo> deviceInfoProvider;
    private final mlg<TaskRunner> jobExecutorProvider;

    private DiagnosticReportGeneratorFactory(mlg<Context> contextProvider,
                                             mlg<AndroidDeviceInfo> deviceInfoProvider,
                                             mlg<TaskRunner> taskRunnerProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.jobExecutorProvider = taskRunnerProvider;
    }

    /**
     * Only stores the providers. None of them is queried until get is called.
     */
    public static DiagnosticReportGeneratorFactory create(mlg<Context> contextProvider,
                                                          mlg<AndroidDeviceInfo> deviceInfoProvider,
                                                          mlg<TaskRunner> taskRunnerProvider) {
        return new DiagnosticReportGeneratorFactory(contextProvider, deviceInfoProvider, taskRunnerProvider);
    }

    @Override
    public final DiagnosticReportGenerator get() {
        return new DiagnosticReportGenerator(
                contextProvider.get(),
                deviceInfoProvider.get(),
                jobExecutorProvider.get());
    }
}
