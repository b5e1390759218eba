package unnamed;

import com.elrefen.contacts.domain.ContactsSyncState;

/**
 * Told each time the contacts sync changes state.
 */
public interface ContactsSyncCallbacks {
    void onStateChanged(ContactsSyncState contactsSyncState);
}
