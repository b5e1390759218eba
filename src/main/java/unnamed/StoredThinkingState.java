package unnamed;

/** The stored form of the assistant's ThinkingState; it holds no data, so one instance serves all. */
public final class StoredThinkingState extends StoredAssistantState {
    public static final StoredThinkingState INSTANCE = new StoredThinkingState();

    private StoredThinkingState() {
    }
}
