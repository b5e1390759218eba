/*
 * Publishes contacts sync state to a JobEventListener. A progress call sends a loading state that
 * carries the collector's changes, and the finish call sends a non-loading state with no changes.
 * Every state also reports whether the contacts repository holds any contacts, checked at the
 * moment of publishing.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsSyncState;

public final class SyncContactsMonitor
{
    private static final String LOG_TAG = "SyncContactsMonitor";

    private final JobEventListener eventBus;

    private final ContactOrmLiteStorage contactsRepository;

    public SyncContactsMonitor(JobEventListener eventBus,
                               ContactOrmLiteStorage contactsRepository)
    {
        this.eventBus = eventBus;
        this.contactsRepository = contactsRepository;
    }

    public void notifyProgress(ContactIdCollector collector)
    {
        publishState(
                true,
                Optional.of(
                        new ContactsSyncState.SyncChanges(
                                collector
                        )
                )
        );
        Logger.d(LOG_TAG, "Notify Contacts Sync progress...");
    }

    public void notifyFinished()
    {
        publishState(
                false,
                Optional.empty()
        );
        Logger.d(LOG_TAG, "Notify Contacts Sync finished!");
    }

    /**
     * Queries the repository on every call, so hasContacts reflects the storage at the time of
     * publishing; each log line in the callers is written only after the listener has been called.
     */
    public void publishState(boolean isSyncing, Optional<ContactsSyncState.SyncChanges> phoneBookChanges)
    {
        final ContactsSyncState.Builder builder = new ContactsSyncState.Builder()
                .setLoading(isSyncing);
        builder.hasContacts = !contactsRepository.isEmpty();
        builder.changes = phoneBookChanges;
        final ContactsSyncState syncState = builder.build();

        eventBus.onItemSelected(syncState);
    }
}
