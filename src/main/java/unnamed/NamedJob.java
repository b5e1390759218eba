package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/** A Cancelable on its own daemon timer thread, which bears the job's name. */
final class NamedJob implements Cancelable {
    private final Timer timer;

    NamedJob(String tag) {
        timer = new Timer(tag, true);
    }

    @Override
    public void schedule(TimerTask task, long delayMillis) {
        timer.schedule(task, delayMillis);
    }

    @Override
    public void repeat(TimerTask task, long periodMillis) {
        timer.schedule(task, periodMillis, periodMillis);
    }

    @Override
    public void cancel() {
        timer.cancel();
    }

    @Override
    public int purge() {
        return timer.purge();
    }
}
