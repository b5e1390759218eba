package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new data provider on each get() call. Whether the context and formatter are shared
 * depends on the Provider providers passed in.
 */
public final class AllowanceBarGraphDataProviderFactory implements Factory<AllowanceBarGraphDataProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

    public AllowanceBarGraphDataProviderFactory(Provider<Context> contextProvider, Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
        this.contextProvider = contextProvider;
        this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
    }

    @Override
    public final AllowanceBarGraphDataProvider get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
        // Both dependencies are fetched on every call and never cached in this factory.
        return new AllowanceBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
    }
}
