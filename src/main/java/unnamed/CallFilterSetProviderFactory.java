/*
 * Dagger factory that asks its provider for a MarkFiltersShownCommand on every get() and returns
 * that same object. Preconditions.checkNotNull turns a null from the provider into a
 * NullPointerException carrying the @Provides message, so callers never receive null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the MarkFiltersShownCommand instance under the MarkFiltersShownAction type.
 */
public final class CallFilterSetProviderFactory implements Factory<MarkFiltersShownAction> {
  private final CallFilterModule module;
  private final Provider<MarkFiltersShownCommand> providerProvider;

  public CallFilterSetProviderFactory(
      CallFilterModule module, Provider<MarkFiltersShownCommand> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override public MarkFiltersShownAction get() {
    return Preconditions.checkNotNull(
        providerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
