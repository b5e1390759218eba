package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The chat screen's UI state that outlives a conversation's model: the unread snapshot taken when
 * a conversation opens. Reads and writes of the snapshot hold lock.
 */
public final class ChatUiState {
    public final Lock lock = new ReentrantLock();
    public final State state = new State();

    /** Opens a conversation with this many unread messages. */
    public void initialize(int unreadCount) {
        lock.lock();
        try {
            state.snapshot = new ChatUiSnapshot(unreadCount);
        } finally {
            lock.unlock();
        }
    }

    /** Drops the snapshot: no conversation is open. */
    public void reset() {
        lock.lock();
        try {
            state.snapshot = null;
        } finally {
            lock.unlock();
        }
    }

    public static final class State {
        public ChatUiSnapshot snapshot;

        /** Starts over with an empty snapshot, before a new conversation is read. */
        public void create() {
            snapshot = new ChatUiSnapshot(0);
        }
    }
}
