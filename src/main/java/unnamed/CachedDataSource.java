package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data fetched from the API once and then kept, in memory and in storage (as JSON, written in the
 * background), under a key that also names the app build (its user agent), so a new build fetches
 * afresh. getData answers from the cache when it holds the key, else fetches and keeps the result.
 */
public abstract class CachedDataSource<D, F, P> {
    private final TaskRunner taskRunner;
    private final DeferredFactory deferredFactory;
    private final Class<D> type;
    private final KeyValueStorage keyValueStorage;
    private final DeviceInfoProvider deviceInfoProvider;
    private final Map<String, D> memory = new ConcurrentHashMap<>();

    protected CachedDataSource(TaskRunner taskRunner, DeferredFactory deferredFactory, Class<D> type,
            KeyValueStorage keyValueStorage, DeviceInfoProvider deviceInfoProvider) {
        this.taskRunner = taskRunner;
        this.deferredFactory = deferredFactory;
        this.type = type;
        this.keyValueStorage = keyValueStorage;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public abstract Promise<D, F, P> fetchFromApi();

    public final Promise<D, F, P> getData(String key) {
        DeferredObject<D, F, P> deferred = deferredFactory.createDeferred();
        D cached = getFromCache(key);
        if (cached != null) {
            return deferred.resolve(cached);
        }
        fetchFromApi().onDoneOrFail(data -> {
            memory.put(key, data);
            taskRunner.postRunnable(JobConfig.DISK_CONFIG, () -> keyValueStorage.putObject(storageKey(key), data));
            deferred.resolve(data);
        }, deferred::reject);
        return deferred;
    }

    /** What the cache holds under key, or null; never fetches. */
    public final D getFromCache(String key) {
        D data = memory.get(key);
        if (data == null) {
            data = keyValueStorage.getObject(storageKey(key), type);
            if (data != null) {
                memory.put(key, data);
            }
        }
        return data;
    }

    private SharedPreferenceKey storageKey(String key) {
        return new Dynamic(key, deviceInfoProvider.getUserAgent()) {
        };
    }
}
