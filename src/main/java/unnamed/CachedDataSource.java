package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Data fetched from the server once and kept: in memory, and as JSON in the key-value storage so
 * that it survives a restart. What a former version of the app (another user agent) stored is
 * fetched again.
 */
public abstract class CachedDataSource<T, E, P> {

    private final TaskRunner taskRunner;
    private final DeferredFactory deferredFactory;
    private final Class<T> type;
    private final KeyValueStorage keyValueStorage;
    private final DeviceInfoProvider deviceInfoProvider;
    private final java.util.Map<String, T> memory = new java.util.concurrent.ConcurrentHashMap<>();

    protected CachedDataSource(TaskRunner taskRunner, DeferredFactory deferredFactory, Class<T> type,
            KeyValueStorage keyValueStorage, DeviceInfoProvider deviceInfoProvider) {
        this.taskRunner = taskRunner;
        this.deferredFactory = deferredFactory;
        this.type = type;
        this.keyValueStorage = keyValueStorage;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /** Asks the server for the data. */
    public abstract Promise<T, E, P> fetchFromApi();

    /** The kept data, or from the server (and then kept) when there is none. */
    public final Promise<T, E, P> getData(final String key) {
        T cached = getFromCache(key);
        if (cached != null) {
            return deferredFactory.resolvedWith(cached);
        }
        return fetchFromApi().onDone(data -> keep(key, data));
    }

    /** The kept data, or null. */
    public final T getFromCache(String key) {
        T cached = memory.get(key);
        if (cached == null) {
            cached = keyValueStorage.getObject(storageKey(key), type);
            if (cached != null) {
                memory.put(key, cached);
            }
        }
        return cached;
    }

    private void keep(final String key, final T data) {
        if (data == null) {
            return;
        }
        memory.put(key, data);
        taskRunner.post(() -> keyValueStorage.putObject(storageKey(key), data));
    }

    private SharedPreferenceKey storageKey(String key) {
        return new Dynamic("cached_" + key + "_", deviceInfoProvider.getUserAgent()) {
        };
    }
}
