package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that serves the interactor as RefreshNavigation.
 */
public final class ConfigProvider2 implements Factory<RefreshNavigation> {

    private final WebViewNavigation module;
    private final Provider<RefreshNavigationInteractor> configProvider;

    private ConfigProvider2(WebViewNavigation module, Provider<RefreshNavigationInteractor> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static ConfigProvider2 create(WebViewNavigation module, Provider<RefreshNavigationInteractor> configProvider) {
        return new ConfigProvider2(module, configProvider);
    }

    @Override
    public final RefreshNavigation get() {

        // Delegates on every call with no caching. A null from configProvider throws
        // NullPointerException.
        return Preconditions.checkNotNull(configProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
