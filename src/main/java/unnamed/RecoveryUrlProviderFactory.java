/*
 * Dagger factory that binds RecoveryUrlProvider to RecoveryUrlJob. get takes a job from the
 * injected provider and returns it as the interface through the static provideRecoveryUrlProvider,
 * which throws a NullPointerException with the given message if the job is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoveryUrlProviderFactory implements Factory<RecoveryUrlProvider> {
  private final AccountRecoveryModule module;
  private final Provider<RecoveryUrlJob> provider;

  public RecoveryUrlProviderFactory(AccountRecoveryModule module, Provider<RecoveryUrlJob> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final RecoveryUrlProvider get() {
    return provideRecoveryUrlProvider(provider.get());
  }

  public static RecoveryUrlProvider provideRecoveryUrlProvider(RecoveryUrlJob recoveryUrlJob) {
    return Preconditions.checkNotNull(recoveryUrlJob, "Cannot return null from a non-@Nullable @Provides method");
  }
}
