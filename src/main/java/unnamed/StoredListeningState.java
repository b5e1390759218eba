package unnamed;

/** The stored form of the assistant's ListeningState; it holds no data, so one instance serves all. */
public final class StoredListeningState extends StoredAssistantState {
    public static final StoredListeningState INSTANCE = new StoredListeningState();

    private StoredListeningState() {
    }
}
