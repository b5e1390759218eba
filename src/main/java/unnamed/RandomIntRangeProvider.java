/*
 * The constructor is private, so instances come only from create. Each get builds a new
 * RandomIntRange around whatever Random the provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Random;

public final class RandomIntRangeProvider implements Factory<RandomIntRange> {
    private final Provider<Random> randomProvider;

    private RandomIntRangeProvider(Provider<Random> provider) {
        this.randomProvider = provider;
    }

    @Override
    public final RandomIntRange get() {
        Provider<Random> provider = this.randomProvider;
        return new RandomIntRange(provider.get());
    }

    public static RandomIntRangeProvider create(Provider<Random> provider) {
        return new RandomIntRangeProvider(provider);
    }
}
