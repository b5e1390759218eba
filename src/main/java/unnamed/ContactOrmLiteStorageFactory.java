/*
 * Dagger factory that builds a ContactOrmLiteStorage from seven providers. create only stores the
 * providers, and since the constructor is private it is the way in. Each get() constructs a new
 * storage, asking the phone storage, search dao, database helper, database context, notifier and
 * flag providers for their values at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactOrmLiteStorageFactory implements Factory<ContactOrmLiteStorage> {
  private final Provider<ContactPhoneOrmLiteStorage> contactPhoneStorageProvider;

  private final Provider<ContactsSearchDao> searchDaoProvider;

  /**
   * Kept and passed on unresolved; the storage asks it for an extractor for each contact it
   * writes.
   */
  private final Provider<ContactSearchContentExtractor> contentExtractorProvider;

  private final Provider<DatabaseHelperProvider> databaseHelperProvider;

  private final Provider<DatabaseContext> databaseContextProvider;

  /**
   * Named voidTaskProvider but supplies the StorageChangeNotifier passed on to the storage.
   */
  private final Provider<StorageChangeNotifier> voidTaskProvider;

  private final Provider<ResettableFlag> resettableFlagProvider;

  private ContactOrmLiteStorageFactory(Provider<ContactPhoneOrmLiteStorage> contactPhoneStorageProvider,
      Provider<ContactsSearchDao> searchDaoProvider,
      Provider<ContactSearchContentExtractor> contentExtractorProvider,
      Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider, Provider<ResettableFlag> resettableFlagProvider) {
    this.contactPhoneStorageProvider = contactPhoneStorageProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.contentExtractorProvider = contentExtractorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.databaseContextProvider = databaseContextProvider;
    this.voidTaskProvider = voidTaskProvider;
    this.resettableFlagProvider = resettableFlagProvider;
  }

  public static ContactOrmLiteStorageFactory create(
      Provider<ContactPhoneOrmLiteStorage> contactPhoneStorageProvider,
      Provider<ContactsSearchDao> searchDaoProvider,
      Provider<ContactSearchContentExtractor> contentExtractorProvider,
      Provider<DatabaseHelperProvider> databaseHelperProvider,
      Provider<DatabaseContext> databaseContextProvider,
      Provider<StorageChangeNotifier> voidTaskProvider, Provider<ResettableFlag> resettableFlagProvider) {
    return new ContactOrmLiteStorageFactory(contactPhoneStorageProvider, searchDaoProvider, contentExtractorProvider, databaseHelperProvider, databaseContextProvider, voidTaskProvider, resettableFlagProvider);
  }

  /**
   * Every call builds a new storage; only the extractor provider outlives the call, kept by the
   * storage for later lookups.
   */
  @Override
  public ContactOrmLiteStorage get() {
    // The content extractor is handed over as a provider, not as an instance
    return new ContactOrmLiteStorage(contactPhoneStorageProvider.get(), searchDaoProvider.get(), contentExtractorProvider, databaseHelperProvider.get(), databaseContextProvider.get(),
        voidTaskProvider.get(), resettableFlagProvider.get());
  }
}
