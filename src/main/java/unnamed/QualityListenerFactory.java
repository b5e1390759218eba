/*
 * Supplies Dagger with a QualityListener. Each get() reads the QualityTracker provider and then
 * the Observers provider, and builds a new listener from both. The stats object may be shared
 * between listeners depending on how Observers is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityListenerFactory implements Factory<QualityListener> {
    private final Provider<QualityTracker> operationsProvider;
    private final Provider<Observers> statsProvider;

    private QualityListenerFactory(Provider<QualityTracker> operationsProvider, Provider<Observers> statsProvider) {
        this.operationsProvider = operationsProvider;
        this.statsProvider = statsProvider;
    }

    /**
     * The constructor is private, so this is the entry point.
     */
    public static QualityListenerFactory create(Provider<QualityTracker> operationsProvider, Provider<Observers> statsProvider) {
        return new QualityListenerFactory(operationsProvider, statsProvider);
    }

    @Override
    public final QualityListener get() {
        QualityTracker operations = operationsProvider.get();
        Observers stats = statsProvider.get();
        // Each listener starts with no VoipQualityListener, so setListener must be called before
        // any notifications arrive.
        return new QualityListener(operations, stats);
    }
}
