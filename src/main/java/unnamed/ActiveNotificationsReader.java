/*
 * Hands out a read-only snapshot of the stored notification strings and then posts a job that
 * empties the store.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.Collections;
import java.util.Set;

public final class ActiveNotificationsReader {
    final ActiveNotificationStore store;
    final TaskRunner jobDispatcher;

    public ActiveNotificationsReader(ActiveNotificationStore activeNotificationStore, TaskRunner taskRunner) {
        this.store = activeNotificationStore;
        this.jobDispatcher = taskRunner;
    }

    public final Set<String> getActiveNotifications() {
        Set unmodifiableSet = Collections.unmodifiableSet(this.store.getNotifications());
        // Clearing runs later on the task runner, after the snapshot is taken; the returned set
        // wraps a copy, so clearing leaves it unchanged.
        this.jobDispatcher.postRunnableLegacy(new Runnable() {
            @Override
            public final void run() {
                ActiveNotificationsReader.this.store.clear();
            }
        }, JobConfig.DEFAULT);
        return unmodifiableSet;
    }
}
