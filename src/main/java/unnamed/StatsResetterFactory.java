/*
 * Dagger factory; each get() builds a new StatsResetter around a Counters from the provider. That
 * construction zeroes the Counters immediately.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsResetterFactory implements Factory<StatsResetter> {
    private final Provider<Counters> statsProvider;

    public StatsResetterFactory(Provider<Counters> statsProvider) {
        this.statsProvider = statsProvider;
    }

    @Override
    public final StatsResetter get() {
        return new StatsResetter(statsProvider.get());
    }
}
