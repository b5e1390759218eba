/*
 * Dagger factory assembling a TransferRepository from a TransferApi and a TransferStorage. Each
 * get() queries both providers and constructs a new repository, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRepositoryProviderFactory implements Factory<TransferRepository> {
  private final Provider<TransferApi> balanceSourceProvider;

  private final Provider<TransferStorage> storageProvider;

  private TransferRepositoryProviderFactory(
      Provider<TransferApi> balanceSourceProvider,
      Provider<TransferStorage> storageProvider) {
    this.balanceSourceProvider = balanceSourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TransferRepository get() {
    // Neither provider result is null-checked before construction.
    return new TransferRepository(balanceSourceProvider.get(), storageProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static TransferRepositoryProviderFactory create(
      Provider<TransferApi> balanceSourceProvider,
      Provider<TransferStorage> storageProvider) {
    return new TransferRepositoryProviderFactory(balanceSourceProvider, storageProvider);
  }
}
