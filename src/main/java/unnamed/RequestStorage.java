package unnamed;

/**
 * The assistant's stored requests, kept in the app's key-value storage.
 */
public final class RequestStorage {
    public final KeyValueStorage storage;

    public RequestStorage(KeyValueStorage storage) {
        this.storage = storage;
    }
}
