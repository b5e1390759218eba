package unnamed;

/**
 * The key-value storage that push registration's settings live in.
 */
public final class PushConfigSharedPreferencesStorage {
    public final KeyValueStorage keyvaluestorage;

    public PushConfigSharedPreferencesStorage(KeyValueStorage keyvaluestorage) {
        this.keyvaluestorage = keyvaluestorage;
    }
}
