/*
 * Dagger factory that supplies the module's fragment as a WebNavigationView through a cast and a
 * null check, both run again on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebNavigationViewFactory implements Factory<WebNavigationView> {
    private WebNavigationFragmentModule module;

    public static WebNavigationView provideWebNavigationView(WebNavigationFragmentModule module) {
        return Preconditions.checkNotNull((WebNavigationView) module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final WebNavigationView get() {
        return provideWebNavigationView(module);
    }
}
