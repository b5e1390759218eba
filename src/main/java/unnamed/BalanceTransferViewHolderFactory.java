package unnamed;

public final class BalanceTransferViewHolderFactory implements mdq<BalanceTransferViewHolder> {

  private final mlg<ResourceWrapper> resourcesProvider;
  private final mlg<MoneyAmountRenderer> amountFormatterProvider;

  public BalanceTransferViewHolderFactory(mlg<ResourceWrapper> resourcesProvider,
      mlg<MoneyAmountRenderer> amountFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.amountFormatterProvider = amountFormatterProvider;
  }

  /**
   * Builds a new view holder on every call, reading both fields again.
   */
  @Override public BalanceTransferViewHolder get() {
    return new BalanceTransferViewHolder(resourcesProvider.get(), amountFormatterProvider.get());
  }
}
