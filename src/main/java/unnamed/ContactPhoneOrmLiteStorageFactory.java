/*
 * Dagger factory for ContactPhoneOrmLiteStorage: create stores the four providers, and each get()
 * builds a new storage from their current values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPhoneOrmLiteStorageFactory implements Factory<ContactPhoneOrmLiteStorage> {
  private final Provider<DatabaseHelperProvider> databaseHelperProvider;

  private final Provider<DatabaseContext> databaseContextProvider;

  /**
   * Named voidTaskProvider but typed as the StorageChangeNotifier provider.
   */
  private final Provider<StorageChangeNotifier> voidTaskProvider;

  private final Provider<ResettableFlag> resettableFlagProvider;

  private ContactPhoneOrmLiteStorageFactory(Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider, Provider<ResettableFlag> resettableFlagProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.databaseContextProvider = databaseContextProvider;
    this.voidTaskProvider = voidTaskProvider;
    this.resettableFlagProvider = resettableFlagProvider;
  }

  public static ContactPhoneOrmLiteStorageFactory create(
      Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider, Provider<ResettableFlag> resettableFlagProvider) {
    return new ContactPhoneOrmLiteStorageFactory(databaseHelperProvider, databaseContextProvider, voidTaskProvider, resettableFlagProvider);
  }

  /**
   * No instance is cached here; two calls give two separate storages over the same providers.
   */
  @Override
  public ContactPhoneOrmLiteStorage get() {
    return new ContactPhoneOrmLiteStorage(databaseHelperProvider.get(), databaseContextProvider.get(),
          voidTaskProvider.get(), resettableFlagProvider.get());
  }
}
