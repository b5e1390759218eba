/*
 * Dagger factory where each get() builds a new SessionHolder around the UpdateDispatcher its
 * provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionHolder_Factory implements Factory<SessionHolder> {

  private final Provider<UpdateDispatcher> componentProvider;

  public SessionHolder_Factory(Provider<UpdateDispatcher> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SessionHolder get() {
    return new SessionHolder(componentProvider.get());
  }

}
