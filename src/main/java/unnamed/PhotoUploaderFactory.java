/*
 * Dependency-injection factory that builds a new PhotoUploader on each get, pulling each of its
 * nine dependencies from its provider at that moment. Instances of this factory come only from the
 * static create, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class PhotoUploaderFactory implements Factory<PhotoUploader> {
  private final Provider<Neo> neoProvider;
  private final Provider<ImageUtils> bitmapCodecProvider;
  private final Provider<ChatBusDispatcher> eventBusProvider;
  /**
   * There are two providers of the same ConfigRepository type, so order matters. get passes this
   * one as the uploader's uploadConfig and settingsProvider as configRepository, which is the
   * repository PhotoUploader reads the resend limit from.
   */
  private final Provider<ConfigRepository> uploadConfigProvider;
  private final Provider<ConfigRepository> settingsProvider;
  private final Provider<Clock> timeProviderSource;
  private final Provider<TimeFormatter> timestampHelperProvider;
  private final Provider<PhotoUploadStatisticsClient> analyticsProvider;
  private final Provider<FileHelper> fileHelperProvider;

  private PhotoUploaderFactory(Provider<Neo> neoProvider,
      Provider<ImageUtils> bitmapCodecProvider,
      Provider<ChatBusDispatcher> eventBusProvider,
      Provider<ConfigRepository> uploadConfigProvider,
      Provider<ConfigRepository> settingsProvider,
      Provider<Clock> timeProviderSource,
      Provider<TimeFormatter> timestampHelperProvider,
      Provider<PhotoUploadStatisticsClient> analyticsProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.neoProvider = neoProvider;
    this.bitmapCodecProvider = bitmapCodecProvider;
    this.eventBusProvider = eventBusProvider;
    this.uploadConfigProvider = uploadConfigProvider;
    this.settingsProvider = settingsProvider;
    this.timeProviderSource = timeProviderSource;
    this.timestampHelperProvider = timestampHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * The parameters follow the constructor's order. Swapping uploadConfig and configRepository
   * would still compile but would change which repository supplies the resend limit.
   */
  public static PhotoUploaderFactory create(Provider<Neo> neo,
      Provider<ImageUtils> bitmapCodec, Provider<ChatBusDispatcher> eventBus,
      Provider<ConfigRepository> uploadConfig, Provider<ConfigRepository> configRepository,
      Provider<Clock> timeProvider, Provider<TimeFormatter> timestampHelper,
      Provider<PhotoUploadStatisticsClient> analytics, Provider<FileHelper> fileHelper) {
    return new PhotoUploaderFactory(neo, bitmapCodec, eventBus, uploadConfig, configRepository,
        timeProvider, timestampHelper, analytics, fileHelper);
  }

  @Override
  public final PhotoUploader get() {
    // Each get makes a fresh uploader with its own queues and state, so callers that need shared
    // upload state must keep a single instance.
    return new PhotoUploader(neoProvider.get(), bitmapCodecProvider.get(), eventBusProvider.get(),
        uploadConfigProvider.get(), settingsProvider.get(), timeProviderSource.get(),
        timestampHelperProvider.get(), analyticsProvider.get(), fileHelperProvider.get());
  }
}
