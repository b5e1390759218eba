/*
 * Dagger factory for WebViewSessionFactory whose get returns a new WebViewSessionProvider on each
 * call. configProvider is still resolved before construction, so any cost or failure of building
 * ShowFeedbackAction happens on every get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreProvider implements Factory<WebViewSessionFactory> {

    private final StagingVersionModule module;
    private final Provider<ShowFeedbackAction> configProvider;

    private StoreProvider(StagingVersionModule module, Provider<ShowFeedbackAction> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static StoreProvider create(StagingVersionModule module,
                                        Provider<ShowFeedbackAction> configProvider) {
        return new StoreProvider(module, configProvider);
    }

    @Override
    public final WebViewSessionFactory get() {
        configProvider.get();
        return Preconditions.checkNotNull(new WebViewSessionProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
