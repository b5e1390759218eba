/*
 * Dagger factory that returns the provider's OptionalLookupImpl as the OptionalLookup, with no
 * wrapping or caching of its own.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Binds OptionalLookup to OptionalLookupImpl. The implementation is fetched on every get() and
 * passed through Preconditions.c.
 */
public final class ProvideDialSearchServiceFactory implements Factory<OptionalLookup> {
  private final SearchModule searchModule;
  private final Provider<OptionalLookupImpl> optionalLookupImplProvider;

  public ProvideDialSearchServiceFactory(
      SearchModule searchModule, Provider<OptionalLookupImpl> optionalLookupImplProvider) {
    this.searchModule = searchModule;
    this.optionalLookupImplProvider = optionalLookupImplProvider;
  }

  @Override
  public final OptionalLookup get() {
    // checkNotNull throws a NullPointerException with this message if the provider yields null;
    // otherwise the same instance is returned.
    return Preconditions.checkNotNull(
        optionalLookupImplProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
