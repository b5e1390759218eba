/*
 * Builds a new AudioPlayerImpl on each get() from four providers: config holder, clip downloader,
 * volume source and progress monitor. create only stores the providers, and every get() asks all
 * four again. The player's collaborators are therefore whatever those providers hand out at that
 * moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.trec.util.ProgressMonitor;

public final class AudioPlayerImplFactory implements Factory<AudioPlayerImpl> {
  private final Provider<AudioConfigHolder> configProvider;

  private final Provider<ResourceDownloader> clipLoaderProvider;

  private final Provider<FloatValueProvider> volumeProvider;

  private final Provider<ProgressMonitor> progressMonitorProvider;

  private AudioPlayerImplFactory(Provider<AudioConfigHolder> configProvider,
      Provider<ResourceDownloader> clipLoaderProvider,
      Provider<FloatValueProvider> volumeProvider, Provider<ProgressMonitor> progressMonitorProvider) {
    this.configProvider = configProvider;
    this.clipLoaderProvider = clipLoaderProvider;
    this.volumeProvider = volumeProvider;
    this.progressMonitorProvider = progressMonitorProvider;
  }

  public static AudioPlayerImplFactory create(
      Provider<AudioConfigHolder> configProvider,
      Provider<ResourceDownloader> clipLoaderProvider,
      Provider<FloatValueProvider> volumeProvider, Provider<ProgressMonitor> progressMonitorProvider) {
    return new AudioPlayerImplFactory(
        configProvider, clipLoaderProvider, volumeProvider, progressMonitorProvider);
  }

  @Override
  public AudioPlayerImpl get() {
    // The argument order must match the AudioPlayerImpl constructor: config, downloader, volume
    // provider, progress monitor.
    return new AudioPlayerImpl(
        configProvider.get(),
        clipLoaderProvider.get(),
        volumeProvider.get(), progressMonitorProvider.get());
  }
}
