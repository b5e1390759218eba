package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GetMVNOSessionConfigImpl from the component its provider currently returns.
 */
public final class GetMVNOSessionConfigImplFactory implements Factory<GetMVNOSessionConfigImpl> {

  private final Provider<AccountDomainManager> componentProvider;

  public GetMVNOSessionConfigImplFactory(Provider<AccountDomainManager> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetMVNOSessionConfigImpl get() {
    return new GetMVNOSessionConfigImpl(componentProvider.get());
  }

}
