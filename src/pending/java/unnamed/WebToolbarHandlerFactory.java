/*
 * Dagger factory that builds a new WebToolbarHandler on each get. It pulls the fragment and the
 * NavigatorLookup from their providers at that moment, so each handler gets whatever those
 * providers return then. The constructor is private, so create is the way to get an instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebToolbarHandlerFactory implements Factory<WebToolbarHandler> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<NavigatorLookup> actionBarHelperProvider;

    private WebToolbarHandlerFactory(Provider<Fragment> fragmentProvider, Provider<NavigatorLookup> actionBarHelperProvider) {
        this.fragmentProvider = fragmentProvider;
        this.actionBarHelperProvider = actionBarHelperProvider;
    }

    public static WebToolbarHandlerFactory create(Provider<Fragment> fragmentProvider, Provider<NavigatorLookup> actionBarHelperProvider) {
        return new WebToolbarHandlerFactory(fragmentProvider, actionBarHelperProvider);
    }

    @Override
    public final WebToolbarHandler get() {
        return new WebToolbarHandler((Fragment)this.fragmentProvider.get(), (NavigatorLookup)this.actionBarHelperProvider.get());
    }
}
