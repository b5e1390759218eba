/*
 * Injection factory for CarrierSelectionExecutor, holding providers for the settings loader, the
 * ActionFactory and the CarrierLookup. The constructor is private, so create is the only way to
 * build it; get resolves all three providers on each call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CarrierSelectionExecutor
 */
public final class CarrierSelectionExecutorFactory
implements Factory<CarrierSelectionExecutor>
{
    private final Provider<CarrierSelectionLoader> settingsProvider;
    private final Provider<ActionFactory> actionFactory;
    private final Provider<CarrierLookup> carrierLookup;
    private CarrierSelectionExecutorFactory(
            final Provider<CarrierSelectionLoader> settingsProvider,
            final Provider<ActionFactory> actionFactory,
            final Provider<CarrierLookup> carrierLookup
    )
    {
        this.settingsProvider = settingsProvider;
        this.actionFactory = actionFactory;
        this.carrierLookup = carrierLookup;
    }

    public static CarrierSelectionExecutorFactory create(
            final Provider<CarrierSelectionLoader> settingsProvider,
            final Provider<ActionFactory> actionFactory,
            final Provider<CarrierLookup> carrierLookup
    )
    {
        return new CarrierSelectionExecutorFactory(
                settingsProvider, actionFactory, carrierLookup
        );
    }
    @Override
    public final CarrierSelectionExecutor get()
    {
        // A new executor per call; any state executors share comes only from the objects these
        // providers return, such as the settings loader.
        return new CarrierSelectionExecutor(
                this.settingsProvider.get(),
                this.actionFactory.get(),
                this.carrierLookup.get()
        );
    }
}
