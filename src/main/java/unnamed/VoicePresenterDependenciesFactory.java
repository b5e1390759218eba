/*
 * Dagger factory that assembles a VoicePresenterDependencies from six providers. Each get call
 * builds a new holder and asks every provider once, in the order context, player, resources, time
 * formatter, image loader, then playback tracker, which matches the holder's constructor. Nothing
 * is cached here. Whether two holders share the same VideoPlayer or other collaborator depends
 * only on what each provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class VoicePresenterDependenciesFactory
    implements Factory<VoicePresenterDependencies> {

  private final Provider<Context> contextProvider;
  private final Provider<VideoPlayer> playerProvider;
  private final Provider<ResourceWrapper> resourcesProvider;
  private final Provider<TimeFormatter> timeFormatterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<SupportChatMediaBubbleStatisticsClient> playbackTrackerProvider;

  public VoicePresenterDependenciesFactory(
      Provider<Context> contextProvider,
      Provider<VideoPlayer> playerProvider,
      Provider<ResourceWrapper> resourcesProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SupportChatMediaBubbleStatisticsClient> playbackTrackerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.resourcesProvider = resourcesProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
  }

  @Override public VoicePresenterDependencies get() {
    return new VoicePresenterDependencies(contextProvider.get(), playerProvider.get(),
        resourcesProvider.get(), timeFormatterProvider.get(), imageLoaderProvider.get(),
        playbackTrackerProvider.get());
  }
}
