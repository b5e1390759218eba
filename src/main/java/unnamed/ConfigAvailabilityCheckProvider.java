/*
 * Dagger factory exposing ConfigAvailabilityCheck as AsyncBooleanCheck; provideCheck throws a
 * NullPointerException with the given message instead of handing out null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigAvailabilityCheckProvider implements Factory<AsyncBooleanCheck> {
  private Provider<ConfigAvailabilityCheck> checkProvider;

  public static AsyncBooleanCheck provideCheck(ConfigAvailabilityCheck check) {
    return Preconditions.checkNotNull(check, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AsyncBooleanCheck get() {
    return provideCheck(checkProvider.get());
  }
}
