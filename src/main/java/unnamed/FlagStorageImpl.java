/*
 * Stores boolean flags in a key-value store that is created lazily on a background job. Every
 * public call first posts the init job through dispatchInit and runs its real work as a callback
 * on the returned promise, so storage is set before storeFlag or resolveFlag use it. Keys pair the
 * flag's name with the prefix fetched from the provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class FlagStorageImpl implements FlagStorage {
  private final StorageDependencies dependencies;
  private final Provider<String> keyPrefixProvider;
  private final TaskRunner jobDispatcher;
  private final DeferredFactory deferredFactory;
  private KeyValueStorage storage;

  public FlagStorageImpl(StorageDependencies dependencies, Provider<String> keyPrefixProvider,
                         TaskRunner jobDispatcher, DeferredFactory deferredFactory) {
    this.dependencies = dependencies;
    this.keyPrefixProvider = keyPrefixProvider;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
  }

  private void storeFlag(SharedPreferenceKey flag, boolean value, Void v) {
    UserSharedPreferenceKey key = new UserSharedPreferenceKey(flag.name, keyPrefixProvider.get());
    storage.putBoolean(key, value);
  }

  @Override
  public final void enable(SharedPreferenceKey flag) {
    dispatchInit().onAlwaysDone(v -> storeFlag(flag, true, v));
  }

  @Override
  public final Promise<Boolean, Void, Void> isEnabledPromise(SharedPreferenceKey flag) {
    Deferred<Boolean, Void, Void> deferred = deferredFactory.build();
    // Reads with default false, so a flag that was never enabled resolves to false; the returned
    // promise settles only after the init job.
    dispatchInit().onAlwaysDone(v -> resolveFlag(deferred, flag, false, v));
    return deferred;
  }

  private void resolveFlag(Deferred<Boolean, Void, Void> deferred, SharedPreferenceKey flag, boolean defaultValue, Void v) {
    UserSharedPreferenceKey key = new UserSharedPreferenceKey(flag.name, keyPrefixProvider.get());
    deferred.resolve(storage.getBoolean(key, defaultValue));
  }

  // Storage is created lazily on the job dispatcher before any access.
  private synchronized Promise<Void, Throwable, Void> dispatchInit() {
    return jobDispatcher.postRunnableLegacy(() -> initStorage(), JobConfig.BACKGROUND);
  }

  private void initStorage() {
    if (storage == null) {
      // Only the first init job creates the storage; later jobs, posted by each call, find it set
      // and do nothing.
      storage = new SharedPreferencesKeyValueStorage(dependencies.deferredFactory,
          dependencies.primaryPreferences,
          dependencies.jobDispatcher);
    }
  }
}
