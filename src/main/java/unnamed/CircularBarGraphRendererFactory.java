package unnamed;

import android.content.Context;

/**
 * Builds a new renderer on each get() call. Whether the data provider is shared depends on the mlg
 * instance supplied.
 */
public final class CircularBarGraphRendererFactory implements mdq<CircularBarGraphRenderer> {
    private final mlg<Context> contextProvider;
    private final mlg<CircularBarGraphDataProvider> circularBarGraphDataProviderProvider;

    public CircularBarGraphRendererFactory(mlg<Context> contextProvider, mlg<CircularBarGraphDataProvider> circularBarGraphDataProviderProvider) {
        this.contextProvider = contextProvider;
        this.circularBarGraphDataProviderProvider = circularBarGraphDataProviderProvider;
    }

    @Override
    public final CircularBarGraphRenderer get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<CircularBarGraphDataProvider> dataProviderProvider = this.circularBarGraphDataProviderProvider;
        // Both dependencies are fetched on every call and never cached in this factory.
        return new CircularBarGraphRenderer(contextProvider.get(), dataProviderProvider.get());
    }
}
