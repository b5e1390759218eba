/*
 * Watches response headers for an "info" entry equal to "session_info_changed" and turns it into
 * calls to listener.onSessionInfoChanged. The calls are throttled using lastNotifyTime and at most
 * one pending job on scheduler. notifyListener is the one place that updates lastNotifyTime,
 * whether it is called directly or from the deferred job.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

public final class SessionInfoTracker extends HeaderParser {

    public SessionInfoTracker.SessionListener listener;
    /**
     * True while a deferred notification is queued, so further changes in the same window add no
     * second job.
     */
    boolean scheduled;
    private final JobDispatcher scheduler;
    private final TimeProvider timeProvider;
    private long lastNotifyTime;

    public SessionInfoTracker(JobDispatcher scheduler, TimeProvider timeProvider) {
        this.scheduler = scheduler;
        this.timeProvider = timeProvider;
    }

    // Notifies at most once every 30 seconds; a change inside that window is deferred until it ends.
    @Override
    protected final void onHeader(String var, String value) {
        if ("info".equals(var) && "session_info_changed".equals(value)) {
            if (System.currentTimeMillis() >= this.lastNotifyTime + 30000L) {
                this.notifyListener();
            } else if (!this.scheduled) {
                this.scheduler.postRunnableLegacy(new Runnable() {
                    @Override
                    public final void run() {
                        SessionInfoTracker.this.scheduled = false;
                        SessionInfoTracker.this.notifyListener();
                    }
                }, JobConfig.DEFAULT.withDelay(Math.max(this.lastNotifyTime + 30000L - System.currentTimeMillis(), 0L)));
                this.scheduled = true;
            }
        }

    }

    /**
     * listener must be set before a matching header arrives, or this throws NullPointerException.
     */
    final void notifyListener() {
        this.lastNotifyTime = System.currentTimeMillis();
        this.listener.onSessionInfoChanged();
    }

    public interface SessionListener {
        void onSessionInfoChanged();
    }
}
