package unnamed;

import java.util.TimerTask;

/** A named timer the task runner hands out: runs tasks after a delay or repeatedly, until canceled. */
public interface Cancelable {
    void schedule(TimerTask task, long delayMillis);

    void repeat(TimerTask task, long periodMillis);

    void cancel();

    /** Drops the canceled tasks. */
    int purge();
}
