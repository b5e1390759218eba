/*
 * Groups, in public final fields, the statistics dispatcher, clock and flag object that the
 * tracked wrapper classes also take.
 */
package unnamed;

public final class DatabaseContext {
    public final StatisticsDispatcher tracker;
    public final Clock timeProvider;
    public final ResettableFlag options;

    public DatabaseContext(StatisticsDispatcher tracker, Clock timeProvider, ResettableFlag options) {
        this.tracker = tracker;
        this.timeProvider = timeProvider;
        this.options = options;
    }
}
