/*
 * Dagger factory that builds a new DtmfCommandFactory on each get(), fetching the DTMF sender and
 * the duration calculator from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DtmfCommandFactoryFactory implements Factory<DtmfCommandFactory> {

    private final Provider<DtmfSender> dtmfSenderProvider;
    private final Provider<DtmfDurationCalculatorImpl> durationCalculatorProvider;

    public DtmfCommandFactoryFactory(Provider<DtmfSender> dtmfSenderProvider,
            Provider<DtmfDurationCalculatorImpl> durationCalculatorProvider) {
        this.dtmfSenderProvider = dtmfSenderProvider;
        this.durationCalculatorProvider = durationCalculatorProvider;
    }

    @Override
    public DtmfCommandFactory get() {
        // Each call yields a separate DtmfCommandFactory; whether the sender is shared between
        // them depends on the provider's scope.
        return new DtmfCommandFactory(dtmfSenderProvider.get(), durationCalculatorProvider.get());
    }
}
