package unnamed;

public final class TangleSessionDependencies {
    final EventSink sessionConfig;
    /**
     * This is a provider so that each session the registry creates fetches its own sender.
     */
    final mlg<TangleSignalingSender> sender;

    public TangleSessionDependencies(
            EventSink eventSink,
            mlg<TangleSignalingSender> tangleSignalingSenderFactory) {
        this.sessionConfig = eventSink;
        this.sender = tangleSignalingSenderFactory;
    }
}
