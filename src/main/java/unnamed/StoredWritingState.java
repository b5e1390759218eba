package unnamed;

/** The stored form of the assistant's WritingState; it holds no data, so one instance serves all. */
public final class StoredWritingState extends StoredAssistantState {
    public static final StoredWritingState INSTANCE = new StoredWritingState();

    private StoredWritingState() {
    }
}
