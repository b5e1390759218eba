/*
 * Dagger factory for LoginConfigProvider: get pulls a LoginConfigProviderImpl from the injected
 * provider and returns it through the static provide method's null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginConfigProviderFactory implements Factory<LoginConfigProvider> {
  private Provider<LoginConfigProviderImpl> delegate;

  public LoginConfigProviderFactory(Provider<LoginConfigProviderImpl> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoginConfigProvider get() {
    return provideLoginConfigProvider(delegate.get());
  }

  public static LoginConfigProvider provideLoginConfigProvider(LoginConfigProviderImpl loginConfigProviderImpl) {
    // A null implementation throws NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(loginConfigProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
