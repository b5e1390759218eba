/*
 * Dagger factory that creates a new BalanceTransferViewHolder per get call, from a resource
 * wrapper and a money amount formatter. Sharing the package lets it call the holder's
 * package-private constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalanceTransferViewHolderFactory implements Factory<BalanceTransferViewHolder> {

  private final Provider<ResourceWrapper> resourcesProvider;
  private final Provider<MoneyAmountRenderer> amountFormatterProvider;

  public BalanceTransferViewHolderFactory(Provider<ResourceWrapper> resourcesProvider,
      Provider<MoneyAmountRenderer> amountFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.amountFormatterProvider = amountFormatterProvider;
  }

  @Override public BalanceTransferViewHolder get() {
    return new BalanceTransferViewHolder(resourcesProvider.get(), amountFormatterProvider.get());
  }
}
