/*
 * Dagger factory that returns a new QualityMonitor per get call, fetching the holder, notifier,
 * config and observers from their providers at that moment. The config must be non-null when get
 * runs, because the monitor's constructor calls init and reads the window size from it at once.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityMonitorFactory implements Factory<QualityMonitor> {
  private final Provider<CallQualityHolder> holderProvider;
  private final Provider<QualityNotifier> bitrateSourceProvider;
  private final Provider<VoipQualityConfig> settingsProvider;
  private final Provider<Observers> qualityConfigProvider;

  public QualityMonitorFactory(Provider<CallQualityHolder> holderProvider, Provider<QualityNotifier> bitrateSourceProvider, Provider<VoipQualityConfig> settingsProvider, Provider<Observers> qualityConfigProvider) {
    this.holderProvider = holderProvider;
    this.bitrateSourceProvider = bitrateSourceProvider;
    this.settingsProvider = settingsProvider;
    this.qualityConfigProvider = qualityConfigProvider;
  }

  @Override
  public final QualityMonitor get() {
    return new QualityMonitor(this.holderProvider.get(), this.bitrateSourceProvider.get(), this.settingsProvider.get(), this.qualityConfigProvider.get());
  }
}
