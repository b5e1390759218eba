/*
 * Dagger factory that wraps a SharedPreferencesKeyValueStorage from its provider in a new
 * TransferStorage on every get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferTooltipStorageFactory implements Factory<TransferStorage> {
  private final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  private TransferTooltipStorageFactory(Provider<SharedPreferencesKeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public TransferStorage get() {
    return new TransferStorage(storageProvider.get());
  }

  /**
   * Instances come only through create, as the constructor is private.
   */
  public static TransferTooltipStorageFactory create(
      Provider<SharedPreferencesKeyValueStorage> storageProvider) {
    return new TransferTooltipStorageFactory(storageProvider);
  }
}
