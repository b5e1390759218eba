/*
 * Dagger factory that, on each get(), builds a new TelcoProfileActionProvider from an own-user
 * filter, an open-profile action provider and a start-from-profile command factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

public final class TelcoProfilePresenterFactory implements Factory<TelcoProfileActionProvider> {
  private final Provider<OwnUserFilter> filterProvider;

  private final Provider<OpenTelcoProfileActionProvider> actionProvider;

  private final Provider<StartFromProfileCommandFactory> presenterDepsProvider;

  public TelcoProfilePresenterFactory(
      Provider<OwnUserFilter> filterProvider,
      Provider<OpenTelcoProfileActionProvider> actionProvider,
      Provider<StartFromProfileCommandFactory> presenterDepsProvider) {
    this.filterProvider = filterProvider;
    this.actionProvider = actionProvider;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public TelcoProfileActionProvider get() {
    // Nothing is cached here, so whether the three dependencies are shared follows the scoping of
    // the injected providers.
    return new TelcoProfileActionProvider(filterProvider.get(), actionProvider.get(),
        presenterDepsProvider.get());
  }
}
