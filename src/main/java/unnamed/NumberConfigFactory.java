/*
 * Supplies a NumberConfig on each get call by returning whatever the injected NumberConfigSource
 * provider yields, so sharing depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NumberConfigFactory implements Factory<NumberConfig> {
  private final ProvidesModule module;

  private final Provider<NumberConfigSource> numberConfigSourceProvider;

  public NumberConfigFactory(
      ProvidesModule module, Provider<NumberConfigSource> numberConfigSourceProvider) {
    this.module = module;
    this.numberConfigSourceProvider = numberConfigSourceProvider;
  }

  @Override
  public final NumberConfig get() {
    // A null from the provider throws NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(numberConfigSourceProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
