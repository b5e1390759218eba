package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.messenger.voip.quality.QualityLevel;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current VoIP quality and notifies it to the registered listeners.
 */
public final class QualityNotifier {

    private final TaskRunner taskRunner;
    /**
     * A CopyOnWriteArraySet allows adding listeners while another thread iterates. Adding the same
     * listener twice keeps one entry.
     */
    public final Set<QualityListener> qualityListeners;
    public QualityLevel qualityLevel;

    public QualityNotifier(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
        this.qualityListeners = new CopyOnWriteArraySet<QualityListener>();
        this.qualityLevel = QualityLevel.UNKNOWN;
    }

    /**
     * Adds a new quality listener and immediately notifies the current quality to every
     * registered listener.
     */
    public void addQualityListener(final QualityListener qualityListener) {
        qualityListeners.add(qualityListener);

        // Immediately notify the current quality
        final QualityLevel qualityLevel = this.qualityLevel;
        // The level is read once, so every listener notified in this pass gets the same value even
        // if qualityLevel changes meanwhile.
        Stream.of(qualityListeners).forEach(listener -> QualityNotifier.this.notifyListener(qualityLevel, listener));
    }


    private void notifyListener(final QualityLevel qualityLevel, final QualityListener qualityListener) {
        // Delivery goes through runOrPost, so the callback may run at once or later, depending on
        // the runner.
        taskRunner.runOrPost(new Runnable() {
            @Override
            public void run() {
                qualityListener.onQualityChanged(qualityLevel);
            }
        });
    }

    public interface QualityListener {
        void onQualityChanged(QualityLevel quality);
    }
}
