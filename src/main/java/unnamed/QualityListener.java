/*
 * Converts network quality reports into the VoIP quality scale and records the latest figures.
 * onQualityChanged maps the level, notifies the current VoipQualityListener under this object's
 * lock, and then writes the level name, latency, jitter and packet loss into the shared stats
 * data. setListener can replace or clear the listener at any time.
 */
package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

public final class QualityListener implements NetworkQualityListener {
    private final QualityTracker operations;
    private final Observers stats;
    /**
     * Can be null; in that case notifications are skipped.
     */
    private VoipQualityListener listener;

    public QualityListener(QualityTracker tracker, Observers stats) {
        this.operations = tracker;
        this.stats = stats;
    }

    /**
     * Shares the monitor with notifyListener, so a listener swap cannot race with a notification
     * in progress.
     */
    public final synchronized void setListener(VoipQualityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onQualityChanged(NetworkStats networkStats,
                                       QualityLevel qualityLevel) {
        com.elrefen.messenger.voip.quality.QualityLevel voipQualityLevel;
        // BAD maps to BAD and WEAK maps to ACCEPTABLE; every other level, including any added
        // later, maps to GOOD.
        switch (qualityLevel) {
            case BAD:
                voipQualityLevel = com.elrefen.messenger.voip.quality.QualityLevel.BAD;
                break;
            case WEAK:
                voipQualityLevel = com.elrefen.messenger.voip.quality.QualityLevel.ACCEPTABLE;
                break;
            default:
                voipQualityLevel = com.elrefen.messenger.voip.quality.QualityLevel.GOOD;
                break;
        }
        // The listener is told before the stats are updated, so it cannot rely on stats.data
        // reflecting this report yet.
        notifyListener(voipQualityLevel);

        // These writes happen outside the lock, so readers of stats.data may see a mix of old and
        // new fields.
        stats.data.qualityLevel = qualityLevel.name();
        stats.data.latencyMs = networkStats.latencyMs;
        stats.data.jitterMs = networkStats.jitterMs;
        // packet loss is stored as an integer percentage
        stats.data.packetLossPercent = (int) (networkStats.getPacketLoss() * 100.0);
    }

    /**
     * The null check and the call are inside one synchronized block, so the listener cannot become
     * null between them.
     */
    private synchronized void notifyListener(com.elrefen.messenger.voip.quality.QualityLevel qualityLevel) {
        if (listener != null) {
            listener.onQualityChanged(qualityLevel);
        }
    }
}
