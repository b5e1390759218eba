/*
 * Binds FlagStorageImpl to the FlagStorage type: get() returns whatever the provider yields as a
 * FlagStorage, without wrapping it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagStorageProviderFactory implements Factory<FlagStorage> {

  private final AppModule module;
  private final Provider<FlagStorageImpl> provider;

  private FlagStorageProviderFactory(AppModule module, Provider<FlagStorageImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FlagStorageProviderFactory create(AppModule module, Provider<FlagStorageImpl> provider) {
    return new FlagStorageProviderFactory(module, provider);
  }

  /**
   * If the provider yields null, checkNotNull throws a NullPointerException with the message below
   * instead of returning it.
   */
  @Override
  public FlagStorage get() {
    return Preconditions.checkNotNull(
        this.provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
