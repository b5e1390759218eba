package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.Unit;

public final class RefreshNavigationInteractor implements RefreshNavigation {

    private final NavigationCallbackRepository repository;

    public RefreshNavigationInteractor(NavigationCallbackRepository repository) {
        mpw.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * Sends a before-refresh request that carries the action. The raw promise is then mapped to a
     * Promise of Unit, NavigationCallbackError and Unit through the three mapper instances.
     */
    @Override
    public final Promise<Unit, NavigationCallbackError, Unit> execute(String action) {
        mpw.f(action, "action");
        NavigationCallbackRepository repository = this.repository;
        mpw.f(action, "action");
        Promise promise = repository.neo.sendPromiseRequest(new NavigationCallbackBeforeRefreshRequest(action));
        mpw.e(promise, "neo.sendPromiseRequest(N…reRefreshRequest(action))");
        return PromiseMapper.map(promise, PromiseMapperOptions.Mode.DefaultMode.INSTANCE,
                NavigationCallbackRepository$1.INSTANCE,
                NavigationCallbackRepository$2.INSTANCE,
                NavigationCallbackRepository$3.INSTANCE);
    }
}
