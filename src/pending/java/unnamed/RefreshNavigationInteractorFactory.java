/*
 * Dagger factory for RefreshNavigationInteractor. newInstance stores the repository Provider; each
 * get call fetches a repository and wraps it in a new interactor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshNavigationInteractorFactory implements Factory<RefreshNavigationInteractor> {

    private final Provider<NavigationCallbackRepository> repositoryProvider;

    private RefreshNavigationInteractorFactory(Provider<NavigationCallbackRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RefreshNavigationInteractorFactory newInstance(Provider<NavigationCallbackRepository> repositoryProvider) {
        return new RefreshNavigationInteractorFactory(repositoryProvider);
    }

    @Override
    public RefreshNavigationInteractor get() {
        return new RefreshNavigationInteractor(repositoryProvider.get());
    }
}
