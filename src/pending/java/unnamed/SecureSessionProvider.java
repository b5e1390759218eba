/*
 * Dagger factory that returns the PermissionChecker from its provider, typed as a SectionMapping
 * from GetSecureSessionResponse to WebCookies. get asks the provider on every call and caches
 * nothing. A null result makes Preconditions.checkNotNull throw NullPointerException with the
 * message shown.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionProvider implements Factory<SectionMapping<GetSecureSessionResponse, WebCookies>> {

    private final WebViewNavigation module;
    private final Provider<PermissionChecker> sessionProvider;

    private SecureSessionProvider(WebViewNavigation module, Provider<PermissionChecker> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static SecureSessionProvider create(WebViewNavigation module,
            Provider<PermissionChecker> sessionProvider) {
        return new SecureSessionProvider(module, sessionProvider);
    }

    @Override
    public final SectionMapping<GetSecureSessionResponse, WebCookies> get() {

        return Preconditions.checkNotNull(sessionProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
