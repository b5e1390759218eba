/*
 * Dagger factory binding LoginAction: get takes a LoginActionImpl from the injected provider and
 * returns it through the static provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<LoginAction> {
  private Provider<LoginActionImpl> delegate;

  public SessionProviderFactory(Provider<LoginActionImpl> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoginAction get() {
    return provideSessionProvider(delegate.get());
  }

  /**
   * Casts to LoginActionImpl, throwing ClassCastException for other types and NullPointerException
   * with this message for null.
   */
  public static LoginAction provideSessionProvider(Object loginActionImpl) {
    return Preconditions.checkNotNull((LoginActionImpl) loginActionImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
