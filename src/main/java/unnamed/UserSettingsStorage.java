package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import java.util.concurrent.Callable;

@Metadata(mv = {1, 1, 13}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0016\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J \u0010\u000e\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\n\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00120\u000fH\u0016J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00100\nH\u0016J\u0010\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\bH\u0016J\u0010\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\u0010H\u0016J\u0010\u0010\u0018\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u000bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/elrefen/usersettings/data/storage/UserSettingsStorage;",
        "", "sharedPreferences", "Landroid/content/SharedPreferences;", "jobDispatcher",
        "Lcom/elrefen/commons/concurrent/JobDispatcher;",
        "(Landroid/content/SharedPreferences;Lcom/elrefen/commons/concurrent/JobDispatcher;)V", "getRefreshedTimestamp",
        "", "getUnlightedSettings", "Lcom/annimon/stream/Optional;",
        "Lcom/elrefen/usersettings/domain/UnlightedSettings;", "reset", "", "retrieve", "Lcom/elrefen/deferred/Promise;",
        "Lcom/elrefen/usersettings/domain/UserSettingsJsonModel;",
        "Lcom/elrefen/messenger/config/exception/ConfigNotAvailableException;", "Ljava/lang/Void;", "retrieveSync",
        "saveRefreshTimestamp", "refreshTimestamp", "saveSync", "userSettings", "saveUnlightedSettings",
        "unlightedSettings", "Companion", "user-settings_release"})
public final class UserSettingsStorage {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String PREFS_SETTINGS_UNLIGHTED = "prefs.userSettingsUnlighted";
    private final JobDispatcher jobDispatcher;
    public final SharedPreferences sharedPreferences;

    public UserSettingsStorage(SharedPreferences sharedPreferences, JobDispatcher jobDispatcher) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        this.sharedPreferences = sharedPreferences;
        this.jobDispatcher = jobDispatcher;
    }

    public final Promise<Optional<UserSettingsJsonModel>, ConfigNotAvailableException, Void> retrieve() {
        Promise promise = this.jobDispatcher.postCallable(JobConfig.DISK, (Callable) new Callable<Optional<UserSettingsJsonModel>>() {
            @Override
            public final Optional<UserSettingsJsonModel> call() {
                return UserSettingsStorage.this.readStoredSettings();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(promise, "jobDispatcher.execute<Op\u2026.DISK) { retrieveSync() }");
        // Any failure is reported as ConfigNotAvailableException
        return DeferredBinder.mapFailure(promise, (ActionRunner.Mode) ActionRunner.Mode.Ui.INSTANCE, (Function1) ConfigNotAvailableMapper.INSTANCE);
    }

    public final void saveUnlightedSettings(UnlightedSettings unlightedSettings) {
        Intrinsics.checkParameterIsNotNull(unlightedSettings, "unlightedSettings");
        this.sharedPreferences.edit().putString(PREFS_SETTINGS_UNLIGHTED, new Gson().toJson(unlightedSettings)).apply();
    }

    public final Optional<UnlightedSettings> getUnlightedSettings() {
        Optional settings = Optional.empty();
        String string = this.sharedPreferences.getString(PREFS_SETTINGS_UNLIGHTED, null);
        if (string != null) {
            settings = Optional.of(new Gson().fromJson(string, UnlightedSettings.class));
        }
        Intrinsics.checkExpressionValueIsNotNull(settings, "unlightedSettings");
        return settings;
    }

    public final Optional<UserSettingsJsonModel> readStoredSettings() {
        Optional settings = Optional.empty();
        String string = this.sharedPreferences.getString("prefs.userSettings.", null);
        if (string != null) {
            try {
                settings = Optional.of(new Gson().fromJson(string, UserSettingsJsonModel.class));
            } catch (Exception ignored) {
                // Stored settings that cannot be parsed are treated as absent
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(settings, "userSettings");
        return settings;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/usersettings/data/storage/UserSettingsStorage$Companion;",
            "", "()V", "PREFS_PREFIX", "", "PREFS_SETTINGS_REFRESH_TIMESTAMP", "PREFS_SETTINGS_UNLIGHTED",
            "user-settings_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte unused) {
            this();
        }
    }
}
