/*
 * Reads the featured channels stored under the CHANNELS key. When reading throws
 * JsonSyntaxException, the entry is removed and null is returned, so the exception never reaches
 * the caller.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ChannelsStorage {
    public final KeyValueStorage keyValueStorage;

    public ChannelsStorage(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    public final FeaturedChannelsDTO get() {
        FeaturedChannelsDTO channels;
        try {
            channels = keyValueStorage.get((StorageKey) ContentStorageKey.CHANNELS, FeaturedChannelsDTO.class);
        } catch (JsonSyntaxException e) {
            // The stored value can't be parsed: drop it
            keyValueStorage.remove((StorageKey) ContentStorageKey.CHANNELS);
            channels = null;
        }
        return channels;
    }
}
