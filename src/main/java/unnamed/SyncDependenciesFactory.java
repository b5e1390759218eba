/*
 * Dagger factory for ContactsSyncInteractor, which takes twenty-one collaborators. create stores
 * one provider per collaborator, in a fixed order. Each get call reads every provider once and
 * passes the values by position to the ContactsSyncInteractor constructor. Apart from the
 * providers themselves, the factory keeps no state between get calls. Whether the collaborators
 * handed to each new interactor are shared or new therefore depends only on how each provider is
 * bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncDependenciesFactory implements Factory<ContactsSyncInteractor> {
    /**
     * Field names follow the constructor parameters and not the provided types, so look up a
     * provider by its type. For example, contactsApiProvider supplies ContactsPermissions and
     * deviceInfoProvider supplies TimedSyncRunner.
     */
    private final Provider<ContactsPermissions> contactsApiProvider;

    private final Provider<PhoneBookSignatures> phonebookProvider;

    private final Provider<SyncStartUseCase> syncStartProvider;

    private final Provider<SyncStateUseCase> syncStateProvider;

    private final Provider<ContactsRepository> contactsRepositoryProvider;

    private final Provider<MetadataSyncUseCase> contactMapperProvider;

    private final Provider<SyncConfigUseCase> syncConfigProvider;

    private final Provider<SyncCallbackUseCase> syncCallbackProvider;

    private final Provider<IsFirstSyncUseCase> syncSchedulerProvider;

    private final Provider<PhoneBookSource> syncPreferencesProvider;

    private final Provider<SyncRequestUseCase> syncRequestProvider;

    private final Provider<SyncContactsMonitor> syncResultProvider;

    private final Provider<ContactsStatsClient> phoneNumberProvider;

    private final Provider<TimedSyncRunner> deviceInfoProvider;

    private final Provider<ShouldSyncContacts> contactSyncProvider;

    private final Provider<PhonebookCache> phonebookCacheProvider;

    private final Provider<PhoneBookAsyncSource> syncTaskProvider;

    private final Provider<PhoneBookSaver> contactIdProvider;

    private final Provider<PhoneBookRepository> contactsStoreProvider;

    private final Provider<PhoneBookObserver> contentConfigProvider;

    private final Provider<SyncSession> sessionProvider;

    /**
     * Private, so instances come only from create. The constructor only stores the twenty-one
     * providers and reads none of them, so a provider that would fail cannot fail here. Failures
     * surface later, when get is called.
     */
    private SyncDependenciesFactory(Provider<ContactsPermissions> contactsApiProvider, Provider<PhoneBookSignatures> phonebookProvider, Provider<SyncStartUseCase> syncStartProvider, Provider<SyncStateUseCase> syncStateProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<MetadataSyncUseCase> contactMapperProvider, Provider<SyncConfigUseCase> syncConfigProvider, Provider<SyncCallbackUseCase> syncCallbackProvider, Provider<IsFirstSyncUseCase> syncSchedulerProvider, Provider<PhoneBookSource> syncPreferencesProvider, Provider<SyncRequestUseCase> syncRequestProvider, Provider<SyncContactsMonitor> syncResultProvider, Provider<ContactsStatsClient> phoneNumberProvider, Provider<TimedSyncRunner> deviceInfoProvider, Provider<ShouldSyncContacts> contactSyncProvider, Provider<PhonebookCache> phonebookCacheProvider, Provider<PhoneBookAsyncSource> syncTaskProvider, Provider<PhoneBookSaver> contactIdProvider, Provider<PhoneBookRepository> contactsStoreProvider, Provider<PhoneBookObserver> contentConfigProvider, Provider<SyncSession> sessionProvider) {
        this.contactsApiProvider = contactsApiProvider;
        this.phonebookProvider = phonebookProvider;
        this.syncStartProvider = syncStartProvider;
        this.syncStateProvider = syncStateProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.contactMapperProvider = contactMapperProvider;
        this.syncConfigProvider = syncConfigProvider;
        this.syncCallbackProvider = syncCallbackProvider;
        this.syncSchedulerProvider = syncSchedulerProvider;
        this.syncPreferencesProvider = syncPreferencesProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.syncResultProvider = syncResultProvider;
        this.phoneNumberProvider = phoneNumberProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.contactSyncProvider = contactSyncProvider;
        this.phonebookCacheProvider = phonebookCacheProvider;
        this.syncTaskProvider = syncTaskProvider;
        this.contactIdProvider = contactIdProvider;
        this.contactsStoreProvider = contactsStoreProvider;
        this.contentConfigProvider = contentConfigProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ContactsSyncInteractor get() {
        // Arguments are evaluated left to right, so the providers are read in field order. If one
        // throws, the providers after it are not read and no interactor is built. The argument
        // order here must match the parameter order of the ContactsSyncInteractor constructor.
        return new ContactsSyncInteractor(this.contactsApiProvider.get(), this.phonebookProvider.get(), this.syncStartProvider.get(), this.syncStateProvider.get(), this.contactsRepositoryProvider.get(), this.contactMapperProvider.get(), this.syncConfigProvider.get(), this.syncCallbackProvider.get(), this.syncSchedulerProvider.get(), this.syncPreferencesProvider.get(), this.syncRequestProvider.get(), this.syncResultProvider.get(), this.phoneNumberProvider.get(), this.deviceInfoProvider.get(), this.contactSyncProvider.get(), this.phonebookCacheProvider.get(), this.syncTaskProvider.get(), this.contactIdProvider.get(), this.contactsStoreProvider.get(), this.contentConfigProvider.get(), this.sessionProvider.get());
    }

    /**
     * Takes the providers in the same order as the private constructor and forwards them
     * unchanged. It only wraps them and does not check them.
     */
    public static SyncDependenciesFactory create(Provider<ContactsPermissions> contactsApiProvider, Provider<PhoneBookSignatures> phonebookProvider, Provider<SyncStartUseCase> syncStartProvider, Provider<SyncStateUseCase> syncStateProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<MetadataSyncUseCase> contactMapperProvider, Provider<SyncConfigUseCase> syncConfigProvider, Provider<SyncCallbackUseCase> syncCallbackProvider, Provider<IsFirstSyncUseCase> syncSchedulerProvider, Provider<PhoneBookSource> syncPreferencesProvider, Provider<SyncRequestUseCase> syncRequestProvider, Provider<SyncContactsMonitor> syncResultProvider, Provider<ContactsStatsClient> phoneNumberProvider, Provider<TimedSyncRunner> deviceInfoProvider, Provider<ShouldSyncContacts> contactSyncProvider, Provider<PhonebookCache> phonebookCacheProvider, Provider<PhoneBookAsyncSource> syncTaskProvider, Provider<PhoneBookSaver> contactIdProvider, Provider<PhoneBookRepository> contactsStoreProvider, Provider<PhoneBookObserver> contentConfigProvider, Provider<SyncSession> sessionProvider) {
        return new SyncDependenciesFactory(contactsApiProvider, phonebookProvider, syncStartProvider, syncStateProvider, contactsRepositoryProvider, contactMapperProvider, syncConfigProvider, syncCallbackProvider, syncSchedulerProvider, syncPreferencesProvider, syncRequestProvider, syncResultProvider, phoneNumberProvider, deviceInfoProvider, contactSyncProvider, phonebookCacheProvider, syncTaskProvider, contactIdProvider, contactsStoreProvider, contentConfigProvider, sessionProvider);
    }
}
