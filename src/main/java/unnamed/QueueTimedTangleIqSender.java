/*
 * Adds an inactivity limit to the queued sender. Each send restarts a timer and then forwards the
 * IQ to the queue. When a full minute passes with no send, the timer aborts the queue: waiting
 * orders are reported to their callers as timed out.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.packet.IQ;

public final class QueueTimedTangleIqSender implements TangleIqSender {
    private final QueueTangleIqSender queue;
    private final TangleFallbackSender delegate;
    private final StanzaUtils iqFormatter;
    private Timer timer;

    public QueueTimedTangleIqSender(QueueTangleIqSender queueTangleIQSender, TangleFallbackSender tangleFallbackSender, StanzaUtils iqFormatter) {
        this.queue = queueTangleIQSender;
        this.delegate = tangleFallbackSender;
        this.iqFormatter = iqFormatter;
    }

    // Every send restarts the one minute timer after which the queue is aborted
    @Override
    public final void send(IQ iq, TaskCallback xmppTaskCallback) {
        LogFacade.info("QueueTimedTangleIQSender", "sendTangleIQ: " + StanzaUtils.stripNewlines(iq));
        resetTimer();
        this.queue.send(iq, xmppTaskCallback);
    }

    private synchronized void resetTimer() {
        LogFacade.info("QueueTimedTangleIQSender", "resetTimer");
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so each reset ends the old Timer's
            // thread and starts a new Timer.
            this.timer.cancel();
        }

        timer = new Timer("LAST_PACKET_SENT_TIMER");
        // 60000 ms is one minute. The task runs on the Timer's own thread, not the sender's.
        timer.schedule(new CancelQueueTask(), 60000L);
    }

    final synchronized void cancelQueue() {
        LogFacade.info("QueueTimedTangleIQSender", "cancelQueue");
        // Locking here only orders this call against resetTimer; the queue uses its own lock for
        // the abort.
        this.queue.abortAllOrders();
    }


    // Aborts all pending orders in the queue
    final class CancelQueueTask extends TimerTask {
        @Override
        public final void run() {
            QueueTimedTangleIqSender.this.cancelQueue();
        }
    }
}
