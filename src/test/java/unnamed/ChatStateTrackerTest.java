package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.xmpp.XmppAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat counts as logged in (and the connection status as up) once its session is usable. */
@RunWith(RobolectricTestRunner.class)
public class ChatStateTrackerTest {

    private static ConnectionState session(final boolean usable, final boolean connected) {
        return new ConnectionState() {
            @Override public boolean isUsable() { return usable; }
            @Override public boolean isAlive() { return true; }
            @Override public boolean isConnected() { return connected; }
        };
    }

    @Test
    public void stateRisesFromUninitializedToLoggedAndStatusFollowsTheLoggedFlag() {
        ChatStateTracker tracker = new ChatStateTracker();
        ChatStateConnectionStatus status = new ChatStateConnectionStatus(tracker);
        assertEquals(ChatStateProvider.State.UNINITIALIZED, tracker.getState());

        tracker.addListener(session(false, false));
        assertEquals(ChatStateProvider.State.INITIALIZED, tracker.getState());

        tracker.addListener(session(false, true));
        assertEquals(ChatStateProvider.State.CONNECTED, tracker.getState());
        assertFalse(status.isConnected());

        tracker.addListener(session(true, false));
        assertEquals(ChatStateProvider.State.LOGGED, tracker.getState());
        assertTrue(status.isConnected());
    }

    @Test
    public void lowCommStateIsSentWhenLoggedAndOnlyFlaggedOtherwise() {
        final List<Object> sent = new ArrayList<>();
        JobEventListener listener = new JobEventListener() {
            @Override public void onItemAdded(Object item) { }
            @Override public void onItemRemoved(Object item) { }
            @Override public void onItemUpdated(Object item) { }
            @Override public void onItemSelected(Object item) { sent.add(item); }
            @Override public void onItemDeselected(Object item) { }
            @Override public void reset() { }
        };
        ChatStateTracker tracker = new ChatStateTracker();
        FeatureOptions lock = new FeatureOptions();
        lock.enabled = false;

        new EnterLowCommStateTimerTask(tracker, lock, listener).run();
        assertTrue(lock.enabled);
        assertTrue(sent.isEmpty());

        tracker.addListener(session(true, true));
        lock.enabled = false;
        new EnterLowCommStateTimerTask(tracker, lock, listener).run();
        assertFalse(lock.enabled);
        assertTrue(((XmppAction.SetLowCommState) sent.get(0)).enabled);
    }
}
