package unnamed;

import android.content.Context;

/**
 * Builds a new renderer on each get() call. Whether the data provider is shared depends on the mlg
 * instance supplied.
 */
public final class AllowanceBarGraphRendererFactory implements mdq<AllowanceBarGraphRenderer> {
    private final mlg<Context> contextProvider;
    private final mlg<AllowanceBarGraphDataProvider> allowanceBarGraphDataProviderProvider;

    public AllowanceBarGraphRendererFactory(mlg<Context> contextProvider, mlg<AllowanceBarGraphDataProvider> allowanceBarGraphDataProviderProvider) {
        this.contextProvider = contextProvider;
        this.allowanceBarGraphDataProviderProvider = allowanceBarGraphDataProviderProvider;
    }

    @Override
    public final AllowanceBarGraphRenderer get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<AllowanceBarGraphDataProvider> dataProviderProvider = this.allowanceBarGraphDataProviderProvider;
        // Both dependencies are fetched on every call and never cached in this factory.
        return new AllowanceBarGraphRenderer(contextProvider.get(), dataProviderProvider.get());
    }
}
