/*
 * Dagger factory for UriDispatcher, which gets the host link handler and the activity handler from
 * their providers on each get call. The dispatcher tries the host link handler first because of
 * the argument order. Each call makes a new dispatcher and new handlers from the providers, with
 * nothing reused.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UriDispatcherFactory implements Factory<UriDispatcher> {

  private final Provider<HostLinkHandler> hostHandlerProvider;
  private final Provider<ActivityUriHandler> activityHandlerProvider;

  private UriDispatcherFactory(Provider<HostLinkHandler> hostHandlerProvider,
                               Provider<ActivityUriHandler> activityHandlerProvider) {
    this.hostHandlerProvider = hostHandlerProvider;
    this.activityHandlerProvider = activityHandlerProvider;
  }

  public static UriDispatcherFactory create(Provider<HostLinkHandler> hostHandlerProvider,
                                            Provider<ActivityUriHandler> activityHandlerProvider) {
    return new UriDispatcherFactory(hostHandlerProvider, activityHandlerProvider);
  }

  @Override
  public final UriDispatcher get() {
    return new UriDispatcher(hostHandlerProvider.get(), activityHandlerProvider.get());
  }
}
