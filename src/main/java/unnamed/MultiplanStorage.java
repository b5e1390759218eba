/*
 * Holds the KeyValueStorage that backs multiplan preferences.
 */
package unnamed;

public final class MultiplanStorage {
    public final KeyValueStorage preferences;

    public MultiplanStorage(KeyValueStorage keyValueStorage) {
        this.preferences = keyValueStorage;
    }
}
