package unnamed;

/** The stored form of the assistant's UnknownState; it holds no data, so one instance serves all. */
public final class StoredUnknownState extends StoredAssistantState {
    public static final StoredUnknownState INSTANCE = new StoredUnknownState();

    private StoredUnknownState() {
    }
}
