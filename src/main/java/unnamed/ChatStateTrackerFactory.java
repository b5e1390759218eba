/*
 * A single shared factory whose get builds a new ChatStateTracker on every call, so the trackers
 * it returns share no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatStateTrackerFactory implements Factory<ChatStateTracker> {
    private static final ChatStateTrackerFactory instance = new ChatStateTrackerFactory();

    public static ChatStateTrackerFactory getInstance() {
        return instance;
    }

    @Override
    public final ChatStateTracker get() {
        return new ChatStateTracker();
    }
}
