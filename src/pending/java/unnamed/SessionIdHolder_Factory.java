/*
 * Dagger factory where each get() builds a new SessionIdHolder around the DeviceUpdateDispatcher
 * its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionIdHolder_Factory implements Factory<SessionIdHolder> {

  private final Provider<DeviceUpdateDispatcher> componentProvider;

  public SessionIdHolder_Factory(Provider<DeviceUpdateDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SessionIdHolder get() {
    return new SessionIdHolder(componentProvider.get());
  }

}
