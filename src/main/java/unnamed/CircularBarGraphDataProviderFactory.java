package unnamed;

import android.content.Context;

/**
 * Builds a new data provider on each get() call. Whether the context and formatter are shared
 * depends on the mlg providers passed in.
 */
public final class CircularBarGraphDataProviderFactory implements mdq<CircularBarGraphDataProvider> {
    private final mlg<Context> contextProvider;
    private final mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

    public CircularBarGraphDataProviderFactory(mlg<Context> contextProvider, mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
        this.contextProvider = contextProvider;
        this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
    }

    @Override
    public final CircularBarGraphDataProvider get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
        return new CircularBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
    }
}
