package unnamed;

import android.content.Context;

/**
 * Builds a new data provider on each get() call. Whether the context and formatter are shared
 * depends on the mlg providers passed in.
 */
public final class AllowanceBarGraphDataProviderFactory implements mdq<AllowanceBarGraphDataProvider> {
    private final mlg<Context> contextProvider;
    private final mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

    public AllowanceBarGraphDataProviderFactory(mlg<Context> contextProvider, mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
        this.contextProvider = contextProvider;
        this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
    }

    @Override
    public final AllowanceBarGraphDataProvider get() {
        mlg<Context> contextProvider = this.contextProvider;
        mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
        // Both dependencies are fetched on every call and never cached in this factory.
        return new AllowanceBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
    }
}
