/*
 * Dependency-injection factory that builds a BalanceTransferSummaryRenderer from providers for its
 * context, money renderer and resource wrapper. Instances come only from the static create method,
 * since the constructor is private. Each get call asks every provider again and constructs a new
 * renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class BalanceTransferSummaryRendererFactory implements Factory<BalanceTransferSummaryRenderer> {

    private final Provider<Context> contextProvider;

    private final Provider<MoneyAmountRenderer> moneyAmountRendererProvider;

    private final Provider<ResourceWrapper> resourceProviderProvider;

    public static BalanceTransferSummaryRendererFactory create(
            Provider<Context> contextProvider,
            Provider<MoneyAmountRenderer> moneyAmountRendererProvider, Provider<ResourceWrapper> resourceProviderProvider
    ) {
        return new BalanceTransferSummaryRendererFactory(contextProvider, moneyAmountRendererProvider, resourceProviderProvider);
    }

    @Override
    public final BalanceTransferSummaryRenderer get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<MoneyAmountRenderer> moneyAmountRendererProvider = this.moneyAmountRendererProvider;
        Provider<ResourceWrapper> resourceProviderProvider = this.resourceProviderProvider;
        // Providers are resolved in constructor argument order on each call; whether renderers
        // share dependencies depends on what the providers return.
        return new BalanceTransferSummaryRenderer(contextProvider.get(), moneyAmountRendererProvider.get(), resourceProviderProvider.get());
    }

    private BalanceTransferSummaryRendererFactory(Provider<Context> contextProvider, Provider<MoneyAmountRenderer> moneyAmountRendererProvider, Provider<ResourceWrapper> resourceProviderProvider) {
        this.contextProvider = contextProvider;
        this.moneyAmountRendererProvider = moneyAmountRendererProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }
}
