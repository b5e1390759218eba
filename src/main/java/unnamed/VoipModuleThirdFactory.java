/*
 * Supplies the RatingShownAction binding by returning the RatingShownActionImpl from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipModuleThirdFactory implements Factory<RatingShownAction> {
  private final RatingModule module;

  private final Provider<RatingShownActionImpl> provider;

  public VoipModuleThirdFactory(RatingModule module,
      Provider<RatingShownActionImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RatingShownAction get() {
    // A null from the provider throws a NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
