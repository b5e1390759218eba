/*
 * Dagger factory that builds a new ChatStateNotifier on every get. It pulls the event bus and the
 * connectivity tracker from their providers at that moment. Instances come only from create,
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatStateNotifierFactory implements Factory<ChatStateNotifier> {
  private final Provider<JobEventListener> eventBusProvider;

  private final Provider<ChatConnectivityTracker> statusReporterProvider;

  private ChatStateNotifierFactory(Provider<JobEventListener> eventBusProvider,
      Provider<ChatConnectivityTracker> statusReporterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.statusReporterProvider = statusReporterProvider;
  }

  public static ChatStateNotifierFactory create(Provider<JobEventListener> eventBusProvider,
      Provider<ChatConnectivityTracker> statusReporterProvider) {
    return new ChatStateNotifierFactory(eventBusProvider, statusReporterProvider);
  }

  @Override
  public final ChatStateNotifier get() {
    Provider<JobEventListener> provider = eventBusProvider;
    Provider<ChatConnectivityTracker> provider2 = statusReporterProvider;
    // Providers are resolved on each call, so each notifier gets whatever instances the providers
    // return then, shared or not.
    return new ChatStateNotifier(provider.get(), provider2.get());
  }
}
