/*
 * Builds AdaptiveCardColumnSetToCardColumnSet objects, resolving the column mapper from the stored
 * provider only when get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdaptiveCardColumnSetToCardColumnSetFactory implements Factory<AdaptiveCardColumnSetToCardColumnSet> {
    private final Provider<AdaptiveCardColumnToCardColumn> columnMapperProvider;

    public AdaptiveCardColumnSetToCardColumnSetFactory(Provider<AdaptiveCardColumnToCardColumn> columnMapperProvider) {
        this.columnMapperProvider = columnMapperProvider;
    }

    @Override
    public final AdaptiveCardColumnSetToCardColumnSet get() {
        // The provider is asked on each get, so every set mapper receives whatever column mapper
        // the provider returns at that moment.
        return new AdaptiveCardColumnSetToCardColumnSet(this.columnMapperProvider.get());
    }
}
