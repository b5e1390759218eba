/*
 * Dagger factory for ProcessAsDeeplink. Each get fetches one ProcessAsDeeplinkAdapter from the
 * provider and passes it through ExploreProvidersModule, which returns it unchanged as the
 * interface. A null result is rejected with a NullPointerException before it reaches the caller.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessAsDeeplinkProvider implements Factory<ProcessAsDeeplink> {
  private Provider<ProcessAsDeeplinkAdapter> provider;

  public ProcessAsDeeplinkProvider(Provider<ProcessAsDeeplinkAdapter> provider) {
    this.provider = provider;
  }

  @Override
  public ProcessAsDeeplink get() {
    return provideProcessAsDeeplink(provider.get());
  }

  public static ProcessAsDeeplink provideProcessAsDeeplink(ProcessAsDeeplinkAdapter adapter) {
    return Preconditions.checkNotNull(
        ExploreProvidersModule.providesProcessAsDeeplink(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
