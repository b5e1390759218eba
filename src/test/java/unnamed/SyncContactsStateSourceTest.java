package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.contacts.SyncContactsState;
import com.elrefen.contacts.domain.ContactsSyncState;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SyncContactsStateSourceTest {
    @Test
    public void theContactsTabFollowsTheSyncStateUntilItStopsListening() {
        List<ContactsSyncCallbacks> listeners = new ArrayList<>();
        List<SyncContactsState> seen = new ArrayList<>();
        ContactsUpdates updates = new SyncContactsStateSource(listeners::add, listeners::remove);

        Disposable subscription = updates.observeSyncState().subscribe(seen::add);
        ContactsSyncState.Builder loading = new ContactsSyncState.Builder().setLoading(true);
        listeners.get(0).onStateChanged(loading.build());
        ContactsSyncState.Builder done = new ContactsSyncState.Builder().setLoading(false);
        done.hasContacts = true;
        listeners.get(0).onStateChanged(done.build());
        subscription.dispose();

        assertEquals(List.of(SyncContactsState.IS_LOADING, SyncContactsState.FINISHED_WITH_CONTACTS), seen);
        assertTrue(listeners.isEmpty());
    }
}
