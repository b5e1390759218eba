/*
 * Dagger factory that wraps a provider of ConnectedCheck and, on every get(), builds a new
 * WebHasLoggedAccountAdapter around the ConnectedCheck it returns; create() is the only way to
 * obtain one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebHasLoggedAccountAdapterFactory implements Factory<WebHasLoggedAccountAdapter> {
    private final Provider<ConnectedCheck> hasLoggedAccount;

    private WebHasLoggedAccountAdapterFactory(Provider<ConnectedCheck> provider) {
        this.hasLoggedAccount = provider;
    }

    public static WebHasLoggedAccountAdapterFactory create(Provider<ConnectedCheck> provider) {
        return new WebHasLoggedAccountAdapterFactory(provider);
    }

    @Override
    public final WebHasLoggedAccountAdapter get() {
        return new WebHasLoggedAccountAdapter(this.hasLoggedAccount.get());
    }
}
