/*
 * Dagger factory for MoneyAmountToNumberMapper. create always returns the one shared factory
 * instance, while get builds a new mapper on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class MoneyAmountToNumberMapperFactory implements Factory<MoneyAmountToNumberMapper> {
    private static final MoneyAmountToNumberMapperFactory INSTANCE = new MoneyAmountToNumberMapperFactory();

    public static MoneyAmountToNumberMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public final MoneyAmountToNumberMapper get() {
        return new MoneyAmountToNumberMapper();
    }
}
