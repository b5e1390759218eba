/*
 * Dagger factory with a single dependency. The private constructor leaves create as the only entry
 * point, and nothing is resolved before get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new SessionRenewTask per get(), wrapping whatever SubscribeToAuthenticatedPush the provider
 * returns at that moment.
 */
public final class SessionRenewTaskFactory implements Factory<SessionRenewTask> {
  private final Provider<SubscribeToAuthenticatedPush> sessionRenewerProvider;

  private SessionRenewTaskFactory(Provider<SubscribeToAuthenticatedPush> sessionRenewerProvider) {
    this.sessionRenewerProvider = sessionRenewerProvider;
  }

  public static SessionRenewTaskFactory create(
      Provider<SubscribeToAuthenticatedPush> sessionRenewerProvider) {
    return new SessionRenewTaskFactory(sessionRenewerProvider);
  }

  @Override
  public SessionRenewTask get() {
    // The provider is asked again on every call, so two tasks share a SubscribeToAuthenticatedPush
    // only if the provider hands back the same instance.
    return new SessionRenewTask(sessionRenewerProvider.get());
  }
}
