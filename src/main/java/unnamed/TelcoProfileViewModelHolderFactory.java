/*
 * Dagger factory that draws a ShareInvite and a ResourceWrapper from their providers on each get()
 * and builds a new TelcoProfileViewModelHolder; it must share the holder's package because that
 * constructor is package-private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelcoProfileViewModelHolderFactory implements Factory<TelcoProfileViewModelHolder> {

  private final Provider<ShareInvite> dataSourceProvider;
  private final Provider<ResourceWrapper> sessionProvider;

  @Override
  public final TelcoProfileViewModelHolder get() {
    return new TelcoProfileViewModelHolder(dataSourceProvider.get(), sessionProvider.get());
  }

  public TelcoProfileViewModelHolderFactory(Provider<ShareInvite> dataSourceProvider,
                                            Provider<ResourceWrapper> sessionProvider) {
    super();
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
  }
}
