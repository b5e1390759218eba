/*
 * Holds a named job from the TaskRunner and a ResettableList seeded with the quality components'
 * listeners. The inner ScheduledTask, a TimerTask, passes that shared list to its coordinator's
 * collectStats each time it runs.
 */
package unnamed;

import java.util.TimerTask;

public final class PeriodicTaskScheduler {
    public ScheduledTask task;
    public final Cancelable logger;
    public final ResettableList stats;

    public PeriodicTaskScheduler(TaskRunner taskRunner, QualityComponents components) {
        // The class doesn't override toString(), so the job is named by Object's default of class
        // name plus hash code.
        this.logger = taskRunner.createNamedJob(this.toString());
        ResettableList resettables = new ResettableList();
        resettables.addResettable(components.listeners);
        this.stats = resettables;
    }

    public final class ScheduledTask extends TimerTask {
        private final PeerConnectionCoordinator listener;

        public ScheduledTask(PeerConnectionCoordinator listener) {
            this.listener = listener;
        }

        @Override public final void run() {
            this.listener.collectStats(PeriodicTaskScheduler.this.stats);
        }
    }
}
