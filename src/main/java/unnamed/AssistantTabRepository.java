package unnamed;

/**
 * The assistant tab's state as the main screen's tab bar reads it when the tab is tapped: the
 * unread notifications the notifications list last counted, and whether the assistant is on.
 */
public final class AssistantTabRepository {
    private final AssistantCounterStore counterStore;
    private final IsAssistantEnabled isAssistantEnabled;

    public AssistantTabRepository(AssistantCounterStore counterStore, IsAssistantEnabled isAssistantEnabled) {
        this.counterStore = counterStore;
        this.isAssistantEnabled = isAssistantEnabled;
    }

    public final State currentState() {
        return new State(counterStore.getCount(), isAssistantEnabled.invoke());
    }

    public static final class State {
        public final int notificationCount;
        public final boolean isActive;

        public State(int notificationCount, boolean isActive) {
            this.notificationCount = notificationCount;
            this.isActive = isActive;
        }
    }
}
