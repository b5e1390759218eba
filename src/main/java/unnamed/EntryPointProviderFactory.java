/*
 * Dagger factory that binds EntryPointProvider to NeoEntryPointProvider. get takes an instance
 * from the injected provider and passes it through provideEntryPoint, which returns it unchanged
 * but throws a NullPointerException with the given message if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntryPointProviderFactory implements Factory<EntryPointProvider> {
  private final AccountRecoveryModule module;
  private final Provider<NeoEntryPointProvider> provider;

  public EntryPointProviderFactory(AccountRecoveryModule module, Provider<NeoEntryPointProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final EntryPointProvider get() {
    return provideEntryPoint(provider.get());
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static EntryPointProvider provideEntryPoint(NeoEntryPointProvider neoEntryPointProvider) {
    return Preconditions.checkNotNull(neoEntryPointProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
