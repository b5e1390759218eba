/*
 * Dagger factory that constructs a new PhoneBookDeepLinkHandler on every get() from the Context
 * its provider returns at that time; create is the sole way to build the factory because its
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PhoneBookDeepLinkHandlerFactory implements Factory<PhoneBookDeepLinkHandler> {
    private final Provider<Context> contextProvider;

    private PhoneBookDeepLinkHandlerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PhoneBookDeepLinkHandlerFactory create(Provider<Context> contextProvider) {
        PhoneBookDeepLinkHandlerFactory phoneBookDeepLinkHandlerFactory = new PhoneBookDeepLinkHandlerFactory(contextProvider);
        return phoneBookDeepLinkHandlerFactory;
    }

    @Override
    public final PhoneBookDeepLinkHandler get() {
        return new PhoneBookDeepLinkHandler((Context) this.contextProvider.get());
    }
}
