package unnamed;

import java.util.List;

/** Whether development statistics are sent, as the session last set it, kept in the key-value storage. */
public class DevelopmentStatisticsConfigRepository {
    static final Constant ENABLED_KEY = new Constant("developmentStatisticsEnabled");

    private final KeyValueStorage storage;
    private final Clock clock;

    public DevelopmentStatisticsConfigRepository(KeyValueStorage storage, Clock clock) {
        this.storage = storage;
        this.clock = clock;
    }

    /** Applies the actions in order, so the last one wins. */
    public void update(List<SetEnabledAction> actions) {
        for (SetEnabledAction action : actions) {
            storage.putBoolean(ENABLED_KEY, action.enabled);
        }
    }
}
