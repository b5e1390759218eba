/*
 * Dagger factory that returns a new RejectBalanceTransfer on each get(), built from a
 * TransferRepository obtained from its provider per call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferHistoryFactory implements Factory<RejectBalanceTransfer> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferHistoryFactory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectBalanceTransfer get() {
    return new RejectBalanceTransfer(repositoryProvider.get());
  }
}
