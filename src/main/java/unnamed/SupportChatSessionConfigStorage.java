package unnamed;

/**
 * The key-value store that SupportChatSessionConfigRepository reads and writes the session config in.
 */
public final class SupportChatSessionConfigStorage {
    public final KeyValueStorage keyValueStorage;

    public SupportChatSessionConfigStorage(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }
}
