/*
 * Supplies the SwitchAccountUseCase binding with the UserRemover that its provider returns, so
 * UserRemover must be assignable to SwitchAccountUseCase. A null UserRemover makes
 * provideSwitchAccountUseCase throw NullPointerException with its message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSwitchAccountUseCaseFactory implements Factory<SwitchAccountUseCase> {
  private Provider<UserRemover> userRemoverProvider;

  public ProvideSwitchAccountUseCaseFactory(Provider<UserRemover> userRemoverProvider) {
    this.userRemoverProvider = userRemoverProvider;
  }

  public static SwitchAccountUseCase provideSwitchAccountUseCase(UserRemover userRemover) {
    return Preconditions.checkNotNull(userRemover, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SwitchAccountUseCase get() {
    // Resolves a UserRemover on every call; the provider's scope decides whether it is fresh or
    // shared.
    return provideSwitchAccountUseCase(userRemoverProvider.get());
  }
}
