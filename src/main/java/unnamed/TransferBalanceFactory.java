/*
 * Dagger factory that builds a new ObserveTransferBalanceUseCase on each get() from a
 * TransferRepository taken from its provider each time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferBalanceFactory implements Factory<ObserveTransferBalanceUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferBalanceFactory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTransferBalanceUseCase get() {
    return new ObserveTransferBalanceUseCase(repositoryProvider.get());
  }
}
