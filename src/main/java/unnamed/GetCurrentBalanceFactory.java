/*
 * Dagger factory that builds a new GetCurrentBalance on every get(), asking the repository
 * provider for a TransferRepository each time and passing it on unchecked.
 */
package unnamed;

import com.elrefen.transfer.usecase.GetCurrentBalance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentBalanceFactory implements Factory<GetCurrentBalance> {
  private final Provider<TransferRepository> repositoryProvider;

  public GetCurrentBalanceFactory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentBalance get() {
    return new GetCurrentBalance(repositoryProvider.get());
  }
}
