/*
 * Measures how long the app stays in the foreground and reports each span to
 * UsageStatisticsApiClient. Foreground and background broadcasts from the LocalBroadcastManager
 * start and end a span. While the app is in the foreground, the tracker also observes
 * ForegroundMonitor so that a switch to a different contact can start a span. init registers for
 * the broadcasts and stop undoes that. Starting and ending a span both depend on featureFlag and
 * on the tracking flag, so at most one span is open at a time.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.content.IntentFilter;

import com.annimon.stream.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Initializable, IntentReceiver.IntentListener, ChangeObserver {
    private final AtomicBoolean inForeground = new AtomicBoolean();
    private final AtomicBoolean tracking = new AtomicBoolean();
    private final Clock timeProvider;
    private final UsageStatisticsApiClient usageStatsLogger;
    private final LocalBroadcastManager broadcastManager;
    private final IntentReceiver broadcastReceiver;
    private final ConnectedCheck featureFlag;
    private final ForegroundMonitor foregroundMonitor;

    /**
     * Wall-clock milliseconds at which the open span began, meaningful only while tracking is
     * true.
     */
    private long trackingStartTime;
    public String currentUserId;

    @Override
    public final void onUpdate(Object result) {
        Optional optional = (Optional) result;
        // currentUserId starts as null, so the first present contact always counts as a change;
        // startTracking acts only when no span is open.
        if (optional.isPresent() && !((ContactModel) optional.get()).getId()
                .equals(this.currentUserId) && this.inForeground.get()) {
            startTracking();
            this.currentUserId = ((ContactModel) optional.get()).getId();
        }
    }

    public ForegroundTracker(Clock timeProvider, UsageStatisticsApiClient usageStatsLogger,
            LocalBroadcastManager broadcastManager,
            ConnectedCheck featureFlag, ForegroundMonitor foregroundMonitor) {
        this.timeProvider = timeProvider;
        this.usageStatsLogger = usageStatsLogger;
        this.broadcastManager = broadcastManager;
        this.broadcastReceiver = ReceiverFactory.create(this);
        this.featureFlag = featureFlag;
        this.foregroundMonitor = foregroundMonitor;
    }

    @Override
    public final void onIntent(Intent intent) {
        String action = intent.getAction();
        if ("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND".equals(action)) {
            startTracking();
            inForeground.set(true);
            foregroundMonitor.addObserver(this);
        } else if ("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND".equals(action)) {
            endForegroundSession();
            inForeground.set(false);
            foregroundMonitor.removeObserver(this);
        }
    }

    private void startTracking() {
        if (tryStartTrackingState()) {
            trackingStartTime = System.currentTimeMillis();
        }
    }

    private boolean tryStartTrackingState() {
        // Returns false when the flag is off and leaves tracking untouched; the compare-and-set
        // lets only one of several racing callers open a span.
        return featureFlag.get() && tracking.compareAndSet(false, true);
    }

    public void endForegroundSession() {
        if (tryStopTracking()) {
            recordForegroundTime();
        }
    }

    private boolean tryStopTracking() {
        // While the flag is off the span stays open, so a span started earlier is reported only by
        // a later stop that runs with the flag on.
        return featureFlag.get() && tracking.compareAndSet(true, false);
    }

    private void recordForegroundTime() {
        // For example, a span that starts at 1000 ms and ends at 4000 ms reports a duration of
        // 3000 with a start time of 1000.
        long foregroundDuration = System.currentTimeMillis() - trackingStartTime;
        usageStatsLogger.trackTimeInForeground(foregroundDuration, trackingStartTime);
    }

    @Override
    public final void init() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");
        filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND");
        broadcastManager.registerReceiver(broadcastReceiver, filter);
        // inForeground is not cleared by stop, so if init runs again while the app is marked as in
        // the foreground, it attaches to the monitor again.
        if (inForeground.get()) {
            foregroundMonitor.addObserver(this);
        }
    }

    @Override
    public final void stop() {
        broadcastManager.unregisterReceiver(broadcastReceiver);
        foregroundMonitor.removeObserver(this);
    }
}
