/*
 * Supplies the CallAction binding by handing back the RegisterCallActionImpl that its provider
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipModuleSecondFactory implements Factory<CallAction> {
  private final VoipModule module;

  private final Provider<RegisterCallActionImpl> provider;

  private VoipModuleSecondFactory(VoipModule module,
      Provider<RegisterCallActionImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CallAction get() {
    // A null from the provider throws a NullPointerException carrying this message, so null is
    // never injected.
    return dagger.internal.Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoipModuleSecondFactory create(VoipModule module,
      Provider<RegisterCallActionImpl> provider) {
    return new VoipModuleSecondFactory(module, provider);
  }
}
