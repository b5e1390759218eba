/*
 * Supplies the CallRateApi binding by handing back the CallRateApiAdapter that its provider
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipModuleFirstFactory implements Factory<CallRateApi> {
  private final VoipModule module;

  private final Provider<CallRateApiAdapter> provider;

  private VoipModuleFirstFactory(VoipModule module, Provider<CallRateApiAdapter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CallRateApi get() {
    // A null from the provider throws a NullPointerException carrying this message, so null is
    // never injected.
    return dagger.internal.Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoipModuleFirstFactory create(VoipModule module,
      Provider<CallRateApiAdapter> provider) {
    return new VoipModuleFirstFactory(module, provider);
  }
}
