/*
 * Dagger factory that wraps the injected AccountsSource in a new UserAccountsInteractor on each
 * get(); a null source throws in the interactor's constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountsInteractorFactory implements Factory<UserAccountsInteractor> {
  private final Provider<AccountsSource> provider;

  private UserAccountsInteractorFactory(final Provider<AccountsSource> provider) {
    this.provider = provider;
  }

  public static UserAccountsInteractorFactory create(final Provider<AccountsSource> provider) {
    return new UserAccountsInteractorFactory(provider);
  }

  @Override
  public final UserAccountsInteractor get() {
    return new UserAccountsInteractor(provider.get());
  }
}
