/*
 * Dagger factory held as a single static instance; each get call builds a new PendingTaskState, so
 * separate injections never share one.
 */
package unnamed;

import dagger.internal.Factory;

public final class PendingTaskStateFactory implements Factory<PendingTaskState> {
    private static final PendingTaskStateFactory INSTANCE = new PendingTaskStateFactory();

    public static PendingTaskStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final PendingTaskState get() {
        return new PendingTaskState();
    }
}
