/*
 * Holds a single KeyValueStorage, set once and exposed as a public final field.
 */
package unnamed;

public final class ChannelsConfigStorage {
    public final KeyValueStorage keyValueStorage;

    public ChannelsConfigStorage(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }
}
