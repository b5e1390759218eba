/*
 * Dagger factory building a new CallQualityReporter per get call from a TaskRunner, a
 * QualityComponents and a VoipQualityConfig, each fetched from its provider at call time. Whether
 * two reporters share the same monitors therefore depends on how the QualityComponents provider is
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallQualityReporterFactory implements Factory<CallQualityReporter> {
  private final Provider<TaskRunner> telemetryProvider;
  private final Provider<QualityComponents> componentsProvider;
  private final Provider<VoipQualityConfig> settingsProvider;

  public CallQualityReporterFactory(Provider<TaskRunner> telemetryProvider, Provider<QualityComponents> componentsProvider, Provider<VoipQualityConfig> settingsProvider) {
    this.telemetryProvider = telemetryProvider;
    this.componentsProvider = componentsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final CallQualityReporter get() {
    return new CallQualityReporter(this.telemetryProvider.get(), this.componentsProvider.get(), this.settingsProvider.get());
  }
}
