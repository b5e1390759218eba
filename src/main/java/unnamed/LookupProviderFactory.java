/*
 * Dagger factory for LookupProvider: get takes a LookupProviderImpl from the delegate provider and
 * returns it after the static method null-checks it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LookupProviderFactory implements Factory<LookupProvider> {
  private Provider<LookupProviderImpl> delegate;

  @Override
  public LookupProvider get() {
    return provideLookupProvider(delegate.get());
  }

  /**
   * Casts its argument, so a non-LookupProviderImpl throws ClassCastException.
   */
  public static LookupProvider provideLookupProvider(Object lookupProviderImpl) {
    return Preconditions.checkNotNull((LookupProviderImpl) lookupProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
