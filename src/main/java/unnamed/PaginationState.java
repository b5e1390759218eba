package unnamed;

import com.annimon.stream.function.Consumer;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The unread count that a conversation had when its history began to load page by page: every
 * page places the unread marker by it, until the last page (or a cleared history) resets it. A
 * load takes the lock and looks the conversation up; the answer (OnConversationPresent or
 * OnConversationAbsent) records the count and releases the lock.
 */
public final class PaginationState {

    public final ReentrantLock lock = new ReentrantLock();
    public final ChatConversationRepository conversations;
    private int unreadCount = -1;

    public PaginationState(ChatConversationRepository conversations) {
        this.conversations = conversations;
    }

    /** The recorded unread count; 0 before any. */
    public int get() {
        lock.lock();
        try {
            return Math.max(unreadCount, 0);
        } finally {
            lock.unlock();
        }
    }

    public void reset() {
        lock.lock();
        try {
            unreadCount = -1;
        } finally {
            lock.unlock();
        }
    }

    /** Records the conversation's unread count, unless one is recorded already. */
    public static final class OnConversationPresent implements Consumer<Conversation> {
        private final PaginationState state;

        public OnConversationPresent(PaginationState state) {
            this.state = state;
        }

        @Override
        public void accept(Conversation conversation) {
            try {
                if (state.unreadCount < 0) {
                    state.unreadCount = conversation.getUnreadCount();
                }
            } finally {
                state.lock.unlock();
            }
        }
    }

    /** An unknown conversation records nothing. */
    public static final class OnConversationAbsent implements Runnable {
        private final PaginationState state;

        public OnConversationAbsent(PaginationState state) {
            this.state = state;
        }

        @Override
        public void run() {
            state.lock.unlock();
        }
    }
}
