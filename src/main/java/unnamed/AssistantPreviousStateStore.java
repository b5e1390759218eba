package unnamed;

/**
 * The assistant state shown before the screen went away, kept in the assistant's preferences.
 */
public final class AssistantPreviousStateStore {
    static final Constant KEY = new Constant("assistantPreviousState");
    private final AssistantPreferencesStorage storage;

    public AssistantPreviousStateStore(AssistantPreferencesStorage storage) {
        this.storage = storage;
    }

    public void save(StoredAssistantState state) {
        storage.storage.putObject(KEY, state);
    }
}
