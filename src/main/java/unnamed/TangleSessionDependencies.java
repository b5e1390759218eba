/*
 * Bundles what each new session needs: an event sink and a provider from which a signaling sender
 * is obtained for each session.
 */
package unnamed;

import javax.inject.Provider;

public final class TangleSessionDependencies {
    final EventSink sessionConfig;
    final Provider<TangleSignalingSender> sender;

    public TangleSessionDependencies(
            EventSink eventSink,
            Provider<TangleSignalingSender> tangleSignalingSenderFactory) {
        this.sessionConfig = eventSink;
        this.sender = tangleSignalingSenderFactory;
    }
}
