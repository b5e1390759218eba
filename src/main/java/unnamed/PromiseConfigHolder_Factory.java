/*
 * Dagger factory for PromiseConfigHolder. The constructor is private, so instances come from
 * create(). Each get() asks the provider for a SyncDispatcher and wraps it in a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromiseConfigHolder_Factory implements Factory<PromiseConfigHolder> {

  private final Provider<SyncDispatcher> componentProvider;

  private PromiseConfigHolder_Factory(Provider<SyncDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PromiseConfigHolder get() {
    return new PromiseConfigHolder(componentProvider.get());
  }

  public static PromiseConfigHolder_Factory create(Provider<SyncDispatcher> componentProvider) {
    return new PromiseConfigHolder_Factory(componentProvider);
  }

}
