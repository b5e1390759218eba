/*
 * Adapts an AccountDomainManager to CallerTarget: loading returns its ensureLoaded promise, and
 * refresh empties its local store and then its remote store.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class ConfigReloader implements CallerTarget {

  private AccountDomainManager configComponent;

  public ConfigReloader(AccountDomainManager configComponent) {
    this.configComponent = configComponent;
  }

  @Override
  public Promise<Void, Void, Void> loadAsync() {
    return configComponent.ensureLoaded();
  }

  @Override
  @Deprecated public void refresh() {
    AccountDomainManager component = configComponent;
    component.localStore.clear();
    component.remoteStore.clear();
  }

}
