package unnamed;

import android.database.Cursor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.squareup.otto.Subscribe;

import java.util.Collection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone book's contacts as the app reads them: lookups go to the contacts table
 * (ContactOrmLiteStorage) once per key and are then answered from ContactCacheStorage; searches
 * read the table through its search dao. The contacts sync writes the device's contacts through it
 * (LocalSyncInteractor), and its listeners hear each sync state posted on the app's bus from here.
 */
public final class ContactsCache {
    /** Who hears the contacts sync's state: ChannelListenerAdder and ChannelListenerRemover change it under its lock. */
    public final Set<ContactsSyncCallbacks> syncCallbacks = new HashSet<>();

    public final ContactOrmLiteStorage storage;
    private final ContactCacheStorage cache;
    private final ContactDOToDomainMapper domainMapper;
    private final ContactDOMapper contactDOMapper;
    private final ContactSnapshotDOMapper snapshotMapper;
    private final JobEventListener eventListener;

    public ContactsCache(ContactOrmLiteStorage storage, ContactCacheStorage cache, ContactDOToDomainMapper domainMapper,
            ContactDOMapper contactDOMapper, ContactSnapshotDOMapper snapshotMapper, JobEventListener eventListener) {
        this.storage = storage;
        this.cache = cache;
        this.domainMapper = domainMapper;
        this.contactDOMapper = contactDOMapper;
        this.snapshotMapper = snapshotMapper;
        this.eventListener = eventListener;
        eventListener.onItemAdded(this);
    }

    /** The contact whose local or cloud id this is. */
    public Optional<Contact> findContact(String contactId) {
        return Stream.of(findContacts(ContactCacheStorage.Type.ID, contactId)).findFirst();
    }

    public Collection<Contact> findContactsByUserId(String userId) {
        return findContacts(ContactCacheStorage.Type.USER_ID, userId);
    }

    /** The contacts holding a phone whose id, its msisdn (what the participants' findPhoneById compares), is this one. */
    public Collection<Contact> findContactsByPhoneId(String phoneId) {
        return findContacts(ContactCacheStorage.Type.PHONE_ID, phoneId);
    }

    /** Read from the table on the first lookup of a key, visible contacts first; from memory after it. */
    public Collection<Contact> findContacts(ContactCacheStorage.Type type, String key) {
        Optional<Collection<Contact>> cached = cache.get(type, key);
        if (cached.isPresent()) {
            return cached.get();
        }
        Collection<ContactDO> stored;
        switch (type) {
            case ID:
                stored = storage.findById(key).map(Collections::singletonList).orElse(Collections.<ContactDO>emptyList());
                break;
            case USER_ID:
                stored = storage.findByUserId(key);
                break;
            default:
                // The table's query takes an msisdn without "+" (it adds the "+" form itself); a phone book number may carry one.
                stored = storage.findByMsisdn(key.startsWith("+") ? key.substring(1) : key);
                break;
        }
        List<Contact> contacts = Stream.of(stored).map(domainMapper::toDomain).collect(Collectors.toList());
        cache.put(type, key, contacts);
        return contacts;
    }

    /**
     * The visible contacts whose indexed names or numbers match the query (all of them for an empty one), by name,
     * but those of the users the options leave out (accountTypes: the contact picker's excluded ids).
     */
    public SortedContactList search(String query, ContactFilterOptions options) {
        ContactsSearchDao searchDao = storage.searchDao;
        Cursor cursor = searchDao.queryContacts(ContactsSearchDao.normalizeQuery(query), options.accountTypes,
                false, options.limit, false, false);
        return new SortedContactList(cursor, searchDao.contactsPreferences.get(), new ContactNameComparator());
    }

    /** The phone book ids of the visible stored contacts (a set the caller may change). */
    public Set<String> getLocalContacts() {
        return storage.getAllLocalIds();
    }

    /** Each visible stored contact of the phone book as its id and the signature it was stored with. */
    public Collection<Map.Entry<String, String>> getLocalEntries() {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        for (ContactDO contact : storage.findWithLocalIdAndHash()) {
            entries.add(new AbstractMap.SimpleEntry<>(contact.localId, contact.hash));
        }
        return entries;
    }

    /** The signatures of the visible stored contacts of the phone book, in order. */
    public Collection<String> getIdentifiers() {
        return Stream.of(storage.findWithLocalIdAndHash()).map(contact -> contact.hash).collect(Collectors.toList());
    }

    /** The visible stored contacts of the phone book, with their phones. */
    public Collection<Contact> getAllContacts() {
        return getContacts(storage.getAllLocalIds());
    }

    /** The stored contacts of these phone book ids, with their phones. */
    public List<Contact> getContacts(Collection<String> localIds) {
        return Stream.of(storage.findByIds(localIds)).map(domainMapper::toDomain).collect(Collectors.toList());
    }

    /** Stores the contacts (a contact already stored under its id is replaced). */
    @SuppressWarnings("unchecked")
    public void addContacts(Collection<Contact> contacts) {
        storage.addOrReplaceAll((Collection<ContactDO>) contactDOMapper.mapAll(contacts));
        cache.clear();
    }

    /** The contacts' metadata (MetadataSyncInteractor): each contact's update time and its phones' users and avatars. */
    @SuppressWarnings("unchecked")
    public void updateContacts(Collection<ContactSnapshot> contacts) {
        storage.updateMetadataAll((Collection<ContactDO>) snapshotMapper.mapAll(contacts));
        cache.clear();
    }

    /** Drops the stored contacts (another phone book replaces them: ClearPhoneBookCacheTask). */
    public void clear() {
        storage.clearAll();
        cache.clear();
    }

    /** The contacts of these phone book ids left the device: hidden, without their id. */
    public void markAsUnknown(Collection<String> localIds) {
        storage.markAsUnknown(localIds);
        cache.clear();
    }

    /** The contacts of these cloud ids left the remote phone book: deleted with their phones. */
    public void deleteUnknownContacts(Collection<String> cloudIds) {
        storage.deleteByCloudIds(cloudIds);
        cache.clear();
    }

    /** Contacts left with neither a local nor a cloud id are deleted. */
    public void deleteLocalUnknownContacts() {
        storage.findDirtyContacts();
        cache.clear();
    }

    /** A sync state posted on the bus (SyncContactsMonitor) goes to each listener; lookups read the table again. */
    @Subscribe
    public void onSyncStateChanged(ContactsSyncState state) {
        cache.clear();
        List<ContactsSyncCallbacks> listeners;
        synchronized (syncCallbacks) {
            listeners = new ArrayList<>(syncCallbacks);
        }
        for (ContactsSyncCallbacks listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
