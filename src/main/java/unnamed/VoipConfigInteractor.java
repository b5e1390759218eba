/*
 * Starts a throttled sync of the VoIP config. On success the result goes to
 * SoundsAndFiltersListener; on failure the sync is rescheduled through the task runner with a
 * doubling delay, up to MAX_RETRY_COUNT retries, after which the failure is only logged.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;

public final class VoipConfigInteractor implements GetVoipConfigAction {

    private static final String LOG_TAG = "GetVoipConfigInteractor";
    private static final int MAX_RETRY_COUNT = 2;

    private final ThrottledSyncRunner syncRunner;
    private final SoundsAndFiltersListener listener;
    private final TaskRunner taskRunner;
    private int retryCount;
    /**
     * Doubled before each retry is posted: 2500 becomes 5000 for the first retry and 10000 for the
     * second.
     */
    private long retryDelayMillis;

    public VoipConfigInteractor(ThrottledSyncRunner syncRunner,
            SoundsAndFiltersListener listener, TaskRunner taskRunner) {
        this.syncRunner = syncRunner;
        this.listener = listener;
        this.taskRunner = taskRunner;
        this.retryCount = 0;
        this.retryDelayMillis = 2_500;
    }

    @Override
    public final void execute() {
        syncRunner.sync()
                  .onDoneOrFail(listener::onDone, this::retryOnError);
    }

    private void retryOnError(Exception exception) {
        // With MAX_RETRY_COUNT at 2, a first call followed by two failures runs the sync three
        // times in all before giving up.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            retryDelayMillis *= 2;
            Logger.e(LOG_TAG, "Failed to retrieve VoIP config! Retry in " + retryDelayMillis + " millis...");
            // The retry posts execute itself, so a retried success also reaches the listener.
            taskRunner.postRunnableLegacy(this::execute, JobConfig.DEFAULT.withDelay(retryDelayMillis));
        } else {
            Logger.e(LOG_TAG, "Failed to retrieve VoIP config! Giving up.");
        }
    }
}
