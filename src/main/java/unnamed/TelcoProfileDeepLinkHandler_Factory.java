/*
 * Dagger factory that builds a new TelcoProfileDeepLinkHandler on every get(), giving it the
 * Context and PhoneFactory current from its two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.phone.PhoneFactory;

public final class TelcoProfileDeepLinkHandler_Factory implements Factory<TelcoProfileDeepLinkHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<PhoneFactory> phoneFactory;

    private TelcoProfileDeepLinkHandler_Factory(Provider<Context> provider, Provider<PhoneFactory> provider2) {
        this.contextProvider = provider;
        this.phoneFactory = provider2;
    }

    public static TelcoProfileDeepLinkHandler_Factory createFactory(Provider<Context> provider, Provider<PhoneFactory> provider2) {
        return new TelcoProfileDeepLinkHandler_Factory(provider, provider2);
    }

    @Override
    public final TelcoProfileDeepLinkHandler get() {
        // The handler's constructor checks both arguments for null, so a provider that returns
        // null fails here, when the handler is created.
        return new TelcoProfileDeepLinkHandler(this.contextProvider.get(), this.phoneFactory.get());
    }
}
