package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new data provider on each get() call. Whether the context and formatter are shared
 * depends on the Provider providers passed in.
 */
public final class CircularBarGraphDataProviderFactory implements Factory<CircularBarGraphDataProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

    public CircularBarGraphDataProviderFactory(Provider<Context> contextProvider, Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
        this.contextProvider = contextProvider;
        this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
    }

    @Override
    public final CircularBarGraphDataProvider get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
        return new CircularBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
    }
}
