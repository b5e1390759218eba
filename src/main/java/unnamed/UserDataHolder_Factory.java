/*
 * Dagger factory for UserDataHolder. The constructor is private, so instances come from create().
 * Each get() asks the provider for a ValueDispatcher and wraps it in a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataHolder_Factory implements Factory<UserDataHolder> {

  private final Provider<ValueDispatcher> componentProvider;

  private UserDataHolder_Factory(Provider<ValueDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public UserDataHolder get() {
    return new UserDataHolder(componentProvider.get());
  }

  public static UserDataHolder_Factory create(Provider<ValueDispatcher> componentProvider) {
    return new UserDataHolder_Factory(componentProvider);
  }

}
