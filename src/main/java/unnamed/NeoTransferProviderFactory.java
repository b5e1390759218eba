package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TransferApi. The mapper comes from the provider named
 * balanceStoreProvider, and both providers are queried on every call.
 */
public final class NeoTransferProviderFactory implements Factory<TransferApi> {
  private final Provider<Neo> neoProvider;

  private final Provider<MoneyAmountToNumberMapper> balanceStoreProvider;

  private NeoTransferProviderFactory(Provider<Neo> neoProvider,
      Provider<MoneyAmountToNumberMapper> balanceStoreProvider) {
    this.neoProvider = neoProvider;
    this.balanceStoreProvider = balanceStoreProvider;
  }

  @Override
  public TransferApi get() {
    // Nothing is cached here, so two calls give two data sources.
    return new TransferApi(neoProvider.get(), balanceStoreProvider.get());
  }

  public static NeoTransferProviderFactory create(Provider<Neo> neoProvider,
      Provider<MoneyAmountToNumberMapper> balanceStoreProvider) {
    return new NeoTransferProviderFactory(neoProvider, balanceStoreProvider);
  }
}
