package unnamed;

/** The stored form of the assistant's DiscoverabilityState; it holds no data, so one instance serves all. */
public final class StoredDiscoverabilityState extends StoredAssistantState {
    public static final StoredDiscoverabilityState INSTANCE = new StoredDiscoverabilityState();

    private StoredDiscoverabilityState() {
    }
}
