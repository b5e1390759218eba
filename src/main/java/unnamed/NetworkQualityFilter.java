package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.tesseract.quality.QualityLevel;

import java.util.TimerTask;

/**
 * Filters events for the inner quality listener, and stores the last sample received for later
 * use.
 *
 * The stored quality is passed on to the inner listener only when it differs from the last one
 * passed on. This is checked when the first quality timer fires after start, and again when a
 * quality change received after the hold time fires the last quality timer.
 */
public final class NetworkQualityFilter implements QualityChangeListener {

    private final Clock timeProvider;
    private final TaskRunner taskRunner;
    Cancelable firstQualityTimer;
    private Cancelable lastQualityTimer;
    private int holdTimeNanos;
    private QualityChangeListener listener;
    private long lastChangeNanos;
    private NetworkStats lastSample;
    // We store the quality separately in order to correctly detect changes
    private QualityLevel currentQuality;
    private QualityLevel reportedQuality;

    public NetworkQualityFilter(Clock timeProvider, TaskRunner taskRunner) {
        this.timeProvider = timeProvider;
        this.taskRunner = taskRunner;
    }

    public synchronized void init(int qualityHoldTimeMilis, QualityChangeListener listener) {
        // init resets all filter state. currentQuality starts at BAD and reportedQuality at null,
        // so the first reportIfChanged always passes the stored quality on.
        this.holdTimeNanos = qualityHoldTimeMilis;
        this.listener = listener;
        this.firstQualityTimer = null;
        this.lastSample = new NetworkStats();
        this.currentQuality = QualityLevel.BAD;
        this.reportedQuality = null;
        this.lastChangeNanos = System.nanoTime();
    }

    public synchronized void start() {
        this.firstQualityTimer = taskRunner.createNamedJob("NetworkQualityListenerFilter::FirstQualityTimer");
        try {
            // The first report comes 2500 ms after start. An IllegalStateException from scheduling
            // is only logged.
            firstQualityTimer.schedule(createTimerTask(), 2500);
        } catch (IllegalStateException e) {
            Logger.e("NetworkQualityListenerFilter", "Illegal state exception when start timer: " + e.getMessage());
        }
    }

    public synchronized void stop() {
        if (this.firstQualityTimer != null) {
            this.firstQualityTimer.cancel();
        }
        if (this.lastQualityTimer != null) {
            this.lastQualityTimer.cancel();
        }
    }

    @Override
    public synchronized void onQualityChanged(NetworkStats sample, QualityLevel QualityLevel) {
        // Changes within the hold time are only stored. After it, a different quality restarts a
        // 1500 ms timer, so only the last change in a burst is reported.
        if (System.nanoTime() - lastChangeNanos > holdTimeNanos * 1_000_000L) {
            if (!isFromSameQuality(QualityLevel)) {
                if (lastQualityTimer != null) {
                    lastQualityTimer.cancel();
                }
                this.lastQualityTimer = taskRunner.createNamedJob("NetworkQualityListenerFilter::LastQualityTimer");
                lastQualityTimer.schedule(createTimerTask(), 1500);
            }
        }
        // The sample is stored after the comparison, so isFromSameQuality checks against the
        // previous quality.
        storeSample(sample, QualityLevel);
    }

    private TimerTask createTimerTask() {
        return new TimerTask() {
            public void run() {
                NetworkQualityFilter.this.firstQualityTimer.cancel();
                NetworkQualityFilter.this.reportIfChanged();

            }
        };
    }

    private synchronized boolean isFromSameQuality(QualityLevel QualityLevel) {
        return this.currentQuality.equals(QualityLevel);
    }

    private synchronized void storeSample(NetworkStats sample, QualityLevel QualityLevel) {
        this.lastSample = sample;
        this.currentQuality = QualityLevel;
    }

    synchronized void reportIfChanged() {
        // Forwards only when the quality differs from the last one forwarded. A timer firing with
        // an unchanged quality reports nothing.
        if (!currentQuality.equals(reportedQuality)) {
            listener.onQualityChanged(lastSample, currentQuality);
            reportedQuality = currentQuality;
        }
    }
}
