/*
 * Builds a ProfileDeepLinkHandler for Dagger from a Context read out of the injected provider on
 * each get() call.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDeepLinkHandlerFactory implements Factory<ProfileDeepLinkHandler> {
    private final Provider<Context> contextProvider;

    private ProfileDeepLinkHandlerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ProfileDeepLinkHandlerFactory create(Provider<Context> provider) {
        return new ProfileDeepLinkHandlerFactory(provider);
    }

    @Override
    public final ProfileDeepLinkHandler get() {
        // A null Context from the provider fails the handler's non-null parameter check.
        return new ProfileDeepLinkHandler(this.contextProvider.get());
    }
}
