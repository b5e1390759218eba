/*
 * Adapts ConfigManager to TimeSyncRepository: syncAfter forwards the timestamp to
 * updateSyncTimestamp and returns that promise unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;

final class TimedWaiterAdapter implements TimeSyncRepository {

    private final ConfigManager timer;

    public TimedWaiterAdapter(ConfigManager timer) {
        this.timer = timer;
    }

    @Override
    public final Promise<Void, Void, Void> syncAfter(long timestamp) {
        return timer.updateSyncTimestamp(timestamp);
    }
}
