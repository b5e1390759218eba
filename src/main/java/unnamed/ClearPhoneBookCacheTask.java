/*
 * Wipes the locally held state of the selected phone book: the six preference entries that
 * PhoneBookStorage.loadPhoneBook reads, then the contacts cache, then both tokens held by the
 * contacts gateway.
 */
package unnamed;

public final class ClearPhoneBookCacheTask implements PhoneBookCacheClearer {
    private final PhoneBookRepository repository;
    private final ContactsCache contactsCache;
    private final ContactsApiGateway contactsStorage;

    public ClearPhoneBookCacheTask(
        PhoneBookRepository repository,
        ContactsCache contactsCache,
        ContactsApiGateway contactsStorage
    ) {
        this.repository = repository;
        this.contactsCache = contactsCache;
        this.contactsStorage = contactsStorage;
    }

    @Override
    public void execute() {
        PhoneBookStorage storage = repository.cache;
        storage.preferences.remove(PreferenceKeys.phonebookId);
        storage.preferences.remove(PreferenceKeys.isLocalPhonebook);
        storage.preferences.remove(PreferenceKeys.phonebookHash);
        storage.preferences.remove(PreferenceKeys.phonebookName);
        storage.preferences.remove(PreferenceKeys.phonebookDescription);
        storage.preferences.remove(PreferenceKeys.phonebookUpdated);
        // The steps run in this order with no try, so an exception from any step skips the ones
        // after it and leaves only part of the state cleared.
        contactsCache.clear();
        contactsStorage.clearSecondaryToken();
        contactsStorage.clearPrimaryToken();
    }
}
