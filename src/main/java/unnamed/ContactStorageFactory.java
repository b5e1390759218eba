/*
 * Dagger factory that builds a ContactsSearchDao from six providers. create stores them, and each
 * get() constructs a new dao, resolving the database, helper, context, notifier and flag at once
 * while the cursor reader stays lazy.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactStorageFactory implements Factory<ContactsSearchDao> {
  private final Provider<Database> databaseProvider;

  /**
   * Passed on as the method reference phoneCursorReaderProvider::get, so each time the dao asks
   * for a reader it reaches this provider.
   */
  private final Provider<PhoneContactCursorReader> phoneCursorReaderProvider;

  private final Provider<DatabaseHelperProvider> databaseHelperProvider;

  private final Provider<DatabaseContext> databaseContextProvider;

  /**
   * Named voidTaskProvider but supplies the StorageChangeNotifier.
   */
  private final Provider<StorageChangeNotifier> voidTaskProvider;

  private final Provider<ResettableFlag> resettableFlagProvider;

  private ContactStorageFactory(Provider<Database> databaseProvider,
      Provider<PhoneContactCursorReader> phoneCursorReaderProvider,
      Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider,
      Provider<ResettableFlag> resettableFlagProvider) {
    this.databaseProvider = databaseProvider;
    this.phoneCursorReaderProvider = phoneCursorReaderProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.databaseContextProvider = databaseContextProvider;
    this.voidTaskProvider = voidTaskProvider;
    this.resettableFlagProvider = resettableFlagProvider;
  }

  public static ContactStorageFactory create(
      Provider<Database> databaseProvider,
      Provider<PhoneContactCursorReader> phoneCursorReaderProvider,
      Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider,
      Provider<ResettableFlag> resettableFlagProvider) {
    return new ContactStorageFactory(
        databaseProvider, phoneCursorReaderProvider, databaseHelperProvider, databaseContextProvider, voidTaskProvider, resettableFlagProvider);
  }

  /**
   * No instance is cached: each call returns a separate dao.
   */
  @Override
  public ContactsSearchDao get() {
    // The cursor reader is handed over as a provider, not as an instance
    return new ContactsSearchDao(
        databaseProvider.get(),
        phoneCursorReaderProvider::get,
        databaseHelperProvider.get(),
        databaseContextProvider.get(),
        voidTaskProvider.get(),
        resettableFlagProvider.get());
  }
}
