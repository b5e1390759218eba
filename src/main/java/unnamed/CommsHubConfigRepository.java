package unnamed;

import javax.inject.Inject;

/**
 * Keeps the comms hub settings that the last session gave: saved at login, read by the
 * conversations tab (its modules) and the comms bar (its shortcuts).
 */
public class CommsHubConfigRepository {
    private static final StorageKey KEY = new Key("comms_hub_config");

    private final KeyValueStorage storage;

    @Inject
    public CommsHubConfigRepository(KeyValueStorage storage) {
        this.storage = storage;
    }

    public void saveConfig(CommsHubConfigDTO config) {
        storage.put(KEY, config);
    }

    /** The stored settings; before any session, none: no modules and no shortcuts. */
    public CommsHubConfigDTO loadConfig() {
        CommsHubConfigDTO config = storage.get(KEY, CommsHubConfigDTO.class);
        return config != null ? config : new CommsHubConfigDTO();
    }

    public CommsHubConfigDTO getConfig() {
        return loadConfig();
    }

    private static final class Key extends StorageKey {
        Key(String name) {
            super(name, (byte) 0);
        }
    }
}
