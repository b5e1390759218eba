/*
 * Dagger factory that builds a new BalanceTransferConfigMapper on every get() call, asking the
 * provider for the money mapper each time instead of holding one instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalanceTransferConfigMapperFactory implements Factory<BalanceTransferConfigMapper> {

    private final Provider<MoneyAmountToNumberMapper> moneyMapperProvider;

    public BalanceTransferConfigMapperFactory(
                    Provider<MoneyAmountToNumberMapper> moneyMapperProvider) {
        this.moneyMapperProvider = moneyMapperProvider;
    }

    @Override
    public BalanceTransferConfigMapper get() {
        return new BalanceTransferConfigMapper(moneyMapperProvider.get());
    }
}
