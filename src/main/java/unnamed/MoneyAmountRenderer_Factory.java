/*
 * Dagger factory for the renderer: create wraps a mapper provider, and each get builds a new
 * renderer around a freshly provided mapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoneyAmountRenderer_Factory implements Factory<MoneyAmountRenderer> {
    private final Provider<MoneyAmountToNumberMapper> mapperProvider;

    /**
     * Private, so instances come only from create.
     */
    private MoneyAmountRenderer_Factory(Provider<MoneyAmountToNumberMapper> mapper) {
        this.mapperProvider = mapper;
    }

    @Override
    public MoneyAmountRenderer get() {
        MoneyAmountToNumberMapper mapper = mapperProvider.get();
        return new MoneyAmountRenderer(mapper);
    }

    public static MoneyAmountRenderer_Factory create(Provider<MoneyAmountToNumberMapper> mapper) {
        return new MoneyAmountRenderer_Factory(mapper);
    }
}
