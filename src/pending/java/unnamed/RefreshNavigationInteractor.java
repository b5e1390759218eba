/*
 * Implements RefreshNavigation by sending a before-refresh request carrying the action through the
 * repository's neo object. The returned promise is converted by PromiseMapper into a promise typed
 * with Unit results and NavigationCallbackError failures.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

import kotlin.Unit;

public final class RefreshNavigationInteractor implements RefreshNavigation {

    private final NavigationCallbackRepository repository;

    public RefreshNavigationInteractor(NavigationCallbackRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Promise<Unit, NavigationCallbackError, Unit> execute(String action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        NavigationCallbackRepository repository = this.repository;
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The action string is wrapped in a NavigationCallbackBeforeRefreshRequest and sent; the
        // call returns a promise at once.
        Promise promise = repository.neo.sendPromiseRequest(new NavigationCallbackBeforeRefreshRequest(action));
        Intrinsics.checkExpressionValueIsNotNull(promise, "neo.sendPromiseRequest(N…reRefreshRequest(action))");
        // Default mapping mode with three repository-defined mappers turns the raw promise into
        // the typed result.
        return PromiseMapper.map(promise, PromiseMapperOptions.Mode.DefaultMode.INSTANCE,
                NavigationCallbackRepository$1.INSTANCE,
                NavigationCallbackRepository$2.INSTANCE,
                NavigationCallbackRepository$3.INSTANCE);
    }
}
