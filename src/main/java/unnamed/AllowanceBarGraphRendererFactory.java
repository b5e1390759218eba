/*
 * Dagger factory for allowance bar renderers that holds two Provider sources and resolves them
 * only inside get(), never at construction. The context and the data provider come from separate
 * providers, so they are resolved independently on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new renderer on each get() call. Whether the data provider is shared depends on the Provider
 * instance supplied.
 */
public final class AllowanceBarGraphRendererFactory implements Factory<AllowanceBarGraphRenderer> {
    private final Provider<Context> contextProvider;
    private final Provider<AllowanceBarGraphDataProvider> allowanceBarGraphDataProviderProvider;

    /**
     * Only stores the providers; neither is asked for a value until get() runs.
     */
    public AllowanceBarGraphRendererFactory(Provider<Context> contextProvider, Provider<AllowanceBarGraphDataProvider> allowanceBarGraphDataProviderProvider) {
        this.contextProvider = contextProvider;
        this.allowanceBarGraphDataProviderProvider = allowanceBarGraphDataProviderProvider;
    }

    @Override
    public final AllowanceBarGraphRenderer get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AllowanceBarGraphDataProvider> dataProviderProvider = this.allowanceBarGraphDataProviderProvider;
        // Java evaluates arguments left to right, so the context provider is always called before
        // the data provider, and a failure in either leaves no renderer built.
        return new AllowanceBarGraphRenderer(contextProvider.get(), dataProviderProvider.get());
    }
}
