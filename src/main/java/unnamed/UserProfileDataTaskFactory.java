/*
 * Dagger factory that builds a new UserProfileDataTask on each get() from four providers, which
 * are stored at creation and resolved only then.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

public final class UserProfileDataTaskFactory implements Factory<UserProfileDataTask> {
  /**
   * Yields the UserLoader whose fetchUsers promise the task waits on.
   */
  private final Provider<UserLoader> profileRepositoryProvider;

  private final Provider<BroadcastRegistry> broadcasterProvider;

  /**
   * Yields HighlightedSettings; the task fetches from its sessionStore field.
   */
  private final Provider<HighlightedSettings> sessionManagerProvider;

  /**
   * Yields the DeferredManager the task uses to wait on both promises together.
   */
  private final Provider<DeferredManager> deferredManagerProvider;

  private UserProfileDataTaskFactory(Provider<UserLoader> profileRepositoryProvider,
      Provider<BroadcastRegistry> broadcasterProvider,
      Provider<HighlightedSettings> sessionManagerProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  /**
   * Static creator and the only entry point, since the constructor is private.
   */
  public static UserProfileDataTaskFactory create(Provider<UserLoader> profileRepositoryProvider,
      Provider<BroadcastRegistry> broadcasterProvider,
      Provider<HighlightedSettings> sessionManagerProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    return new UserProfileDataTaskFactory(profileRepositoryProvider, broadcasterProvider, sessionManagerProvider, deferredManagerProvider);
  }

  @Override
  public UserProfileDataTask get() {
    // Arguments resolve left to right in field order: loader, broadcaster, settings and deferred
    // manager.
    return new UserProfileDataTask(profileRepositoryProvider.get(), broadcasterProvider.get(), sessionManagerProvider.get(), deferredManagerProvider.get());
  }
}
