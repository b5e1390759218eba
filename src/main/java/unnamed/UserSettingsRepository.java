package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.google.gson.Gson;

/**
 * The user's settings configuration: kept in memory once read, stored on the device and refreshed
 * from the server. A setting whose value is set is highlighted until the user visits it with that
 * value.
 */
public final class UserSettingsRepository {
    private static final String PREFS_USER_SETTINGS = "prefs.userSettings.";
    private static final String PREFS_REFRESH_TIMESTAMP = "prefs.settings.refrestimestamp";
    private final UserSettingsRemote remote;
    public final UserSettingsStorage storage;
    private final DeveloperSettingsFlag flag;
    private final SettingsMapper mapper;
    private final DeferredFactory deferredFactory;
    private volatile UserSettings config;

    public UserSettingsRepository(UserSettingsRemote remote, UserSettingsStorage storage, DeveloperSettingsFlag flag,
            SettingsMapper mapper, DeferredFactory deferredFactory) {
        this.remote = remote;
        this.storage = storage;
        this.flag = flag;
        this.mapper = mapper;
        this.deferredFactory = deferredFactory;
    }

    /** Fetches the configuration from the server, stores it with the time of the refresh and keeps it. */
    public final Promise<UserSettings, Exception, Void> fetch() {
        DeferredObject<UserSettings, Exception, Void> deferred = deferredFactory.create();
        remote.fetch().onDone(json -> {
            storage.sharedPreferences.edit().putString(PREFS_USER_SETTINGS, new Gson().toJson(json))
                    .putLong(PREFS_REFRESH_TIMESTAMP, System.currentTimeMillis()).apply();
            config = SettingsMapper.mapJsonModelToDomain(json);
            deferred.resolve(config);
        }).onFail(error -> deferred.reject(new ConfigNotAvailableException()));
        return deferred;
    }

    /** The configuration kept, else the stored one, else the server's; empty when none can be had. */
    public final Promise<Optional<UserSettings>, ConfigNotAvailableException, Void> fetchConfig() {
        DeferredObject<Optional<UserSettings>, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
        if (config != null) {
            return deferred.resolve(Optional.of(config));
        }
        storage.retrieve().onDone(stored -> {
            if (stored.isPresent()) {
                config = SettingsMapper.mapJsonModelToDomain(stored.get());
                deferred.resolve(Optional.of(config));
            } else {
                // The server's answer comes back on the main thread, as the stored one does.
                ((Promise<UserSettings, Exception, Void>) DeferredBinder.map(fetch(), ActionRunner.Mode.Ui.INSTANCE, null))
                        .onDone(fetched -> deferred.resolve(Optional.of(fetched)))
                        .onFail(error -> deferred.resolve(Optional.empty()));
            }
        }).onFail(deferred::reject);
        return deferred;
    }

    /** The configuration kept in memory, if one was read. */
    public final Optional<UserSettings> observeSettingChanges() {
        return Optional.ofNullable(config);
    }

    public final boolean isHighlightedSetting(String settingId) {
        UserSettings current = config;
        SettingsEntry setting = current == null ? null : current.settings.get(settingId);
        if (setting == null || setting.value == null || setting.value.isEmpty()) {
            return false;
        }
        Optional<UnlightedSettings> visited = storage.getUnlightedSettings();
        return !visited.isPresent() || !setting.value.equals(visited.get().settings.get(settingId));
    }

    public final void visitHighlightedSetting(String settingId, String settingKey) {
        UnlightedSettings visited = storage.getUnlightedSettings().orElse(new UnlightedSettings());
        visited.settings.put(settingId, settingKey);
        storage.saveUnlightedSettings(visited);
        if (settingKey != null) {
            remote.visitHighlightedSetting(settingKey);
        }
    }

    /** Whether any setting of the configuration is highlighted. */
    public final Promise<Boolean, ConfigNotAvailableException, Void> observeHighlightedSettings() {
        DeferredObject<Boolean, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
        fetchConfig().onDone(loaded -> {
            boolean any = false;
            if (loaded.isPresent()) {
                for (String id : loaded.get().settings.keySet()) {
                    any |= isHighlightedSetting(id);
                }
            }
            deferred.resolve(any);
        }).onFail(deferred::reject);
        return deferred;
    }
}
