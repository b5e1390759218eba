/*
 * Builds a new GroupChatFunnelTrackerImpl on every get from the statistics client returned by its
 * provider and a freshly made RandomIdGenerator, and exposes it as GroupChatFunnelTracker.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupChatFunnelTrackerFactory implements Factory<GroupChatFunnelTracker> {
  private final LegacyAndroidModule module;
  private final Provider<GroupChatFunnelStatisticsClient> statisticsClientProvider;

  private GroupChatFunnelTrackerFactory(
      LegacyAndroidModule module,
      Provider<GroupChatFunnelStatisticsClient> statisticsClientProvider) {
    this.module = module;
    this.statisticsClientProvider = statisticsClientProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * stored and resolved on each get.
   */
  public static GroupChatFunnelTrackerFactory create(
      LegacyAndroidModule module,
      Provider<GroupChatFunnelStatisticsClient> statisticsClientProvider) {
    return new GroupChatFunnelTrackerFactory(module, statisticsClientProvider);
  }

  @Override
  public GroupChatFunnelTracker get() {
    // Nothing is cached here, so two gets yield two trackers, each with its own id generator;
    // whether they share one client depends on the client provider.
    return Preconditions.checkNotNull(
        new GroupChatFunnelTrackerImpl(statisticsClientProvider.get(), new RandomIdGenerator()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
