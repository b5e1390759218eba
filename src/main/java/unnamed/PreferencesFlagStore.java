package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

/**
 * Both methods return the deferred before the task runner has read or written the preference.
 */
public final class PreferencesFlagStore implements PhoneInfoFlagStore {
    private KeyValueStorage preferences;
    private TaskRunner jobScheduler;
    private DeferredFactory deferredFactory;

    public PreferencesFlagStore(KeyValueStorage keyValueStorage, TaskRunner jobScheduler,
                                DeferredFactory deferredFactory) {
        this.preferences = keyValueStorage;
        this.jobScheduler = jobScheduler;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Promise<Boolean, Void, Void> getPhoneInfoFlag() {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        this.jobScheduler.postRunnableLegacy(() -> { readFlag(deferred);
        }, JobConfig.DEFAULT);

        return deferred;
    }

    /**
     * A missing key reads as false, so a fresh storage allows one send.
     */
    private void readFlag(Deferred2 deferred) {
        deferred.resolve(
                this.preferences.getBoolean(PreferenceKeys.phoneInfoSent, false));
    }

    @Override
    public final Promise<Void, Void, Void> setPhoneInfoFlag() {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        this.jobScheduler.postRunnableLegacy(() -> {
            this.writeFlag(deferred);
        }, JobConfig.DEFAULT);
        return deferred;
    }

    /**
     * The deferred resolves only after putBoolean2 has returned.
     */
    private void writeFlag(Deferred2 deferred) {
        this.preferences.putBoolean2(PreferenceKeys.phoneInfoSent, true);
        deferred.resolve((Void) null);
    }

}
