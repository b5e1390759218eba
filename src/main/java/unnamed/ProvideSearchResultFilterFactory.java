/*
 * Dagger factory exposing the provider's RemoteLookupImpl as the RemoteLookup binding, adding only
 * a null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Binds RemoteLookup to RemoteLookupImpl. The implementation is fetched on every get() and passed
 * through Preconditions.c.
 */
public final class ProvideSearchResultFilterFactory implements Factory<RemoteLookup> {
  private final SearchModule searchModule;
  private final Provider<RemoteLookupImpl> remoteLookupImplProvider;

  public ProvideSearchResultFilterFactory(
      SearchModule searchModule, Provider<RemoteLookupImpl> remoteLookupImplProvider) {
    this.searchModule = searchModule;
    this.remoteLookupImplProvider = remoteLookupImplProvider;
  }

  @Override
  public final RemoteLookup get() {
    // checkNotNull rejects a null implementation with a NullPointerException carrying this message
    // and otherwise returns it unchanged.
    return Preconditions.checkNotNull(
        remoteLookupImplProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
