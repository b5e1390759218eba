/*
 * Dagger factory that exposes the RefreshNavigationInteractor from its provider as a
 * RefreshNavigation, returning that same object rather than a wrapper. Because the constructor is
 * private, it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefreshNavigationFactory implements Factory<RefreshNavigation> {

    private final WebViewNavigation module;
    private final Provider<RefreshNavigationInteractor> refreshNavigationInteractorProvider;

    private RefreshNavigationFactory(WebViewNavigation module, Provider<RefreshNavigationInteractor> refreshNavigationInteractorProvider) {
        this.module = module;
        this.refreshNavigationInteractorProvider = refreshNavigationInteractorProvider;
    }

    public static RefreshNavigationFactory create(WebViewNavigation module, Provider<RefreshNavigationInteractor> refreshNavigationInteractorProvider) {
        return new RefreshNavigationFactory(module, refreshNavigationInteractorProvider);
    }

    @Override
    public final RefreshNavigation get() {

        // Delegates on every call with no caching. A null from refreshNavigationInteractorProvider throws
        // NullPointerException.
        return Preconditions.checkNotNull(refreshNavigationInteractorProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
