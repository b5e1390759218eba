package unnamed;

import android.content.Context;

/**
 * Each get() reads all six fields again and returns a new VoicePresenterDependencies. Whether the
 * player or context are shared between results depends on what the fields return.
 */
public final class VoicePresenterDependenciesFactory
    implements mdq<VoicePresenterDependencies> {

  private final mlg<Context> contextProvider;
  private final mlg<VideoPlayer> playerProvider;
  private final mlg<ResourceWrapper> resourcesProvider;
  private final mlg<TimeFormatter> timeFormatterProvider;
  private final mlg<ImageLoader> imageLoaderProvider;
  private final mlg<SupportChatMediaBubbleStatisticsClient> playbackTrackerProvider;

  public VoicePresenterDependenciesFactory(
      mlg<Context> contextProvider,
      mlg<VideoPlayer> playerProvider,
      mlg<ResourceWrapper> resourcesProvider,
      mlg<TimeFormatter> timeFormatterProvider,
      mlg<ImageLoader> imageLoaderProvider,
      mlg<SupportChatMediaBubbleStatisticsClient> playbackTrackerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.resourcesProvider = resourcesProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
  }

  @Override public VoicePresenterDependencies get() {
    // Arguments follow the VoicePresenterDependencies constructor order: context, player,
    // resources, time formatter, image loader, tracker.
    return new VoicePresenterDependencies(contextProvider.get(), playerProvider.get(),
        resourcesProvider.get(), timeFormatterProvider.get(), imageLoaderProvider.get(),
        playbackTrackerProvider.get());
  }
}
