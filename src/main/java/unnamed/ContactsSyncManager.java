/*
 * Holds the collaborators used for contacts sync. storeSelection writes a chosen set of contact
 * type strings to two places: the in-memory sync state first, then the persisted sync preferences.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ContactsSyncManager {
    public final AndroidDeviceInfo contactsRepository;
    private final DeferredFactory deferredFactory;
    private final DeferredManager deferredManager;
    public final SyncInfoClient syncInfoClient;
    public final SyncMemoryState memoryState;
    public final SyncPreferences preferencesStore;

    public ContactsSyncManager(
            AndroidDeviceInfo contactsRepository,
            SyncInfoClient syncInfoClient,
            DeferredFactory deferredFactory,
            SyncMemoryState memoryState,
            SyncPreferences preferencesStore,
            DeferredManager deferredManager
    ) {
        this.contactsRepository = contactsRepository;
        this.syncInfoClient = syncInfoClient;
        this.deferredFactory = deferredFactory;
        this.memoryState = memoryState;
        this.preferencesStore = preferencesStore;
        this.deferredManager = deferredManager;
    }

    public final void storeSelection(Collection<String> contactsTypes) {
        // Copying into a HashSet drops duplicates and detaches the stored set from the caller's
        // collection, e.g. ["a","a","b"] becomes {"a","b"}; the same set instance goes to both
        // stores.
        Set<String> types = new HashSet<>(contactsTypes);
        // A null argument has already thrown NullPointerException above, before either store is
        // touched.
        this.memoryState.setContacts(types);
        this.preferencesStore.setContacts(types);
    }
}
