/*
 * Dagger factory that builds an OpenUrlIntentProvider from a Context by calling
 * WebViewNavigation.createWebViewRouter. On each call, get resolves the context and calls the
 * static provide method, and no result is cached here.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OpenUrlIntentProviderFactory implements Factory<OpenUrlIntentProvider> {

    private final WebViewNavigation module;
    private final Provider<Context> contextProvider;

    private OpenUrlIntentProviderFactory(WebViewNavigation module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static OpenUrlIntentProviderFactory create(WebViewNavigation module,
                                     Provider<Context> contextProvider) {
        return new OpenUrlIntentProviderFactory(module, contextProvider);
    }

    /**
     * Static, so it can be used without a factory instance; Preconditions.checkNotNull throws
     * NullPointerException if the router call returns null.
     */
    public static OpenUrlIntentProvider provideOpenUrlIntentProvider(Context contextProvider) {
        return Preconditions.checkNotNull(
                WebViewNavigation.createWebViewRouter(contextProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final OpenUrlIntentProvider get() {

        return provideOpenUrlIntentProvider(contextProvider.get());
    }
}
