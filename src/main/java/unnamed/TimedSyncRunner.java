package unnamed;

import com.elrefen.contacts.usecase.ioc.SyncException;

public final class TimedSyncRunner {
    private final Clock timeProvider;

    public TimedSyncRunner(Clock timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * Times action.run() in milliseconds using the monotonic nanoTime clock. onFinished is not
     * called if run() throws.
     */
    public static void runTimed(SyncAction action, ValueAction<Long> onFinished) throws SyncException {
        // Integer division truncates, so 1,999,999 ns counts as 1 ms.
        long startTime = System.nanoTime() / 1000000;
        action.run();
        onFinished.execute((System.nanoTime() / 1000000) - startTime);
    }

    public interface SyncAction {
        /**
         * This method will be run and timed
         * @throws SyncException an exception will be thrown on failure
         */
        void run() throws SyncException;
    }
}
