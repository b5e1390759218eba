/*
 * Dagger factory for CallPendingIntentActions that keeps one Provider per constructor argument and
 * resolves them only when get runs. The private constructor leaves create as the only way in, and
 * each get call builds a new instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallPendingIntentActionsFactory implements Factory<CallPendingIntentActions> {

  private final Provider<ParticipantRepository> launcherProvider;

  /**
   * The EmptyDependency provided here is built by EmptyDependencyFactory, which returns a new
   * empty object each time.
   */
  private final Provider<EmptyDependency> emptyDependencyProvider;

  private final Provider<VoipClientEventSender> notifierProvider;

  private CallPendingIntentActionsFactory(Provider<ParticipantRepository> launcherProvider,
                                          Provider<EmptyDependency> emptyDependencyProvider,
                                          Provider<VoipClientEventSender> notifierProvider) {
    this.launcherProvider = launcherProvider;
    this.emptyDependencyProvider = emptyDependencyProvider;
    this.notifierProvider = notifierProvider;
  }

  public static CallPendingIntentActionsFactory create(Provider<ParticipantRepository> launcherProvider,
                                                Provider<EmptyDependency> emptyDependencyProvider,
                                                Provider<VoipClientEventSender> notifierProvider) {
    return new CallPendingIntentActionsFactory(launcherProvider, emptyDependencyProvider, notifierProvider);
  }

  /**
   * Resolves the three providers left to right in constructor order before constructing the
   * actions object.
   */
  @Override public CallPendingIntentActions get() {
    return new CallPendingIntentActions(launcherProvider.get(), emptyDependencyProvider.get(),
        notifierProvider.get());
  }
}
