/*
 * Dagger factory that builds a new DensityNameResolver on each get call. It takes the
 * WindowManager from the injected provider at that moment, not when the factory is constructed.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.view.WindowManager;

public final class DensityNameResolverFactory implements Factory<DensityNameResolver> {

    private final Provider<WindowManager> windowManagerProvider;

    public DensityNameResolverFactory(Provider<WindowManager> windowManagerProvider) {
        this.windowManagerProvider = windowManagerProvider;
    }

    @Override
    public final DensityNameResolver get() {
        Provider<WindowManager> provider = this.windowManagerProvider;
        return new DensityNameResolver(provider.get());
    }
}
