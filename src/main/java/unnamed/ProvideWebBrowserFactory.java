/*
 * Dagger factory that supplies the module's fragment as a WebBrowser. The cast needs the fragment
 * to implement that type, and a null fragment makes checkNotNull throw with the given message.
 * Each get reads the module's field again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebBrowserFactory implements Factory<WebBrowser> {
    private final WebNavigationFragmentModule module;

    private ProvideWebBrowserFactory(WebNavigationFragmentModule module) {
        this.module = module;
    }

    public static ProvideWebBrowserFactory create(WebNavigationFragmentModule module) {
        return new ProvideWebBrowserFactory(module);
    }

    public static WebBrowser provideWebBrowser(WebNavigationFragmentModule module) {
        return Preconditions.checkNotNull((WebBrowser) module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final WebBrowser get() {
        return provideWebBrowser(this.module);
    }
}
