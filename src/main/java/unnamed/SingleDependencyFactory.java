/*
 * Builds a WebNavigationResultHandler on demand for Dagger. Each get() call pulls an
 * ActivityResultStarter from the held provider and constructs a new handler. Instances come only
 * through create(), because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<WebNavigationResultHandler> {
    private final Provider<ActivityResultStarter> activityResultStarterProvider;

    private SingleDependencyFactory(Provider<ActivityResultStarter> activityResultStarterProvider) {
        this.activityResultStarterProvider = activityResultStarterProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final WebNavigationResultHandler get() {
        return new WebNavigationResultHandler(this.activityResultStarterProvider.get());
    }

    public static SingleDependencyFactory create(Provider<ActivityResultStarter> activityResultStarterProvider) {
        return new SingleDependencyFactory(activityResultStarterProvider);
    }
}
