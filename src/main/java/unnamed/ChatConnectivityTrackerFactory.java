/*
 * Dagger factory that builds a ChatConnectivityTracker from an event tracker and SystemUtils
 * supplied by providers.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatConnectivityTrackerFactory implements Factory<ChatConnectivityTracker> {
  private final Provider<PowerTracker<ConversationEvent>> eventTrackerProvider;

  private final Provider<SystemUtils> systemUtilsProvider;

  private ChatConnectivityTrackerFactory(
      Provider<PowerTracker<ConversationEvent>> eventTrackerProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ChatConnectivityTracker get() {
    // Each call creates a new tracker with freshly fetched dependencies, so every instance keeps
    // its own connected flags.
    return new ChatConnectivityTracker(eventTrackerProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Providers are stored but not resolved, so the dependencies are fetched only when get runs.
   */
  public static ChatConnectivityTrackerFactory create(
      Provider<PowerTracker<ConversationEvent>> eventTrackerProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    return new ChatConnectivityTrackerFactory(eventTrackerProvider, systemUtilsProvider);
  }
}
