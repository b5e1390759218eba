/*
 * Dagger factory for PromiseHolder. The constructor is private, so instances come from create().
 * Each get() asks the provider for an AvatarConfigRepository and wraps it in a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromiseHolder_Factory implements Factory<PromiseHolder> {

  private final Provider<AvatarConfigRepository> componentProvider;

  private PromiseHolder_Factory(Provider<AvatarConfigRepository> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PromiseHolder get() {
    return new PromiseHolder(componentProvider.get());
  }

  public static PromiseHolder_Factory create(Provider<AvatarConfigRepository> componentProvider) {
    return new PromiseHolder_Factory(componentProvider);
  }

}
