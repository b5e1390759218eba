/*
 * Dagger factory that builds a new OpenTelcoProfileActionProvider on each get() call. It pulls the
 * profile id factory and the statistics client from their providers at that moment, so the
 * providers' own scoping decides whether those instances are shared.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

public final class OpenTelcoProfileActionProviderFactory
    implements Factory<OpenTelcoProfileActionProvider> {
  private final Provider<TelcoProfileIdFactory> profileProvider;
  private final Provider<TelcoProfileStatisticsClient> originActionsProvider;

  public OpenTelcoProfileActionProviderFactory(
      Provider<TelcoProfileIdFactory> profileProvider,
      Provider<TelcoProfileStatisticsClient> originActionsProvider) {
    this.profileProvider = profileProvider;
    this.originActionsProvider = originActionsProvider;
  }

  @Override
  public OpenTelcoProfileActionProvider get() {
    return new OpenTelcoProfileActionProvider(profileProvider.get(),
        originActionsProvider.get());
  }
}
