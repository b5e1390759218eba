package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import java.util.List;

/** Loads the entries of one settings list (a group's key, or the main list's) from the configuration. */
public final class SettingsGroupLoader {
    private final UserSettingsRepository repository;
    private final DeferredFactory deferredFactory;

    public SettingsGroupLoader(UserSettingsRepository repository, DeferredFactory deferredFactory) {
        this.repository = repository;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<List<SettingsEntry>, ConfigNotAvailableException, Void> load(String key) {
        DeferredObject<List<SettingsEntry>, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
        repository.fetchConfig().onDone(config -> {
            if (config.isPresent()) {
                deferred.resolve(config.get().group(key));
            } else {
                deferred.reject(new ConfigNotAvailableException());
            }
        }).onFail(deferred::reject);
        return deferred;
    }
}
