/*
 * Dagger factory for PhoneHolder. The constructor is private, so instances come from create().
 * Each get() asks the provider for a SessionConfigManager and wraps it in a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneHolder_Factory implements Factory<PhoneHolder> {

  private final Provider<SessionConfigManager> componentProvider;

  private PhoneHolder_Factory(Provider<SessionConfigManager> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PhoneHolder get() {
    return new PhoneHolder(componentProvider.get());
  }

  public static PhoneHolder_Factory create(Provider<SessionConfigManager> componentProvider) {
    return new PhoneHolder_Factory(componentProvider);
  }

}
