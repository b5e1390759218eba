/*
 * Dependency-injection factory built through create; each get call constructs a new
 * DiagnosticReportGenerator from the values its three providers return at that moment, so whether
 * those values are shared depends on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DiagnosticReportGeneratorFactory
        implements Factory<DiagnosticReportGenerator> {
    private final Provider<Context> contextProvider;
    private final Provider<AndroidDeviceInfo> deviceInfoProvider;
    private final Provider<TaskRunner> jobExecutorProvider;

    private DiagnosticReportGeneratorFactory(Provider<Context> contextProvider,
                                             Provider<AndroidDeviceInfo> deviceInfoProvider,
                                             Provider<TaskRunner> taskRunnerProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.jobExecutorProvider = taskRunnerProvider;
    }

    public static DiagnosticReportGeneratorFactory create(Provider<Context> contextProvider,
                                                          Provider<AndroidDeviceInfo> deviceInfoProvider,
                                                          Provider<TaskRunner> taskRunnerProvider) {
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
