package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ConfigHolder3 from the component its provider currently returns.
 */
public final class ConfigHolder_Factory implements Factory<ConfigHolder3> {

  private final Provider<AccountDomainManager> componentProvider;

  public ConfigHolder_Factory(Provider<AccountDomainManager> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ConfigHolder3 get() {
    return new ConfigHolder3(componentProvider.get());
  }

}
