/*
 * Dagger factory that returns a new RetryMultiplanActionCommand per get(), built around whatever
 * ChatTokenProvider its provider supplies. If that provider returns null, the command's
 * constructor throws.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetryMultiplanActionCommandFactory implements Factory<RetryMultiplanActionCommand> {
    private final Provider<ChatTokenProvider> renewSessionProvider;

    public RetryMultiplanActionCommandFactory(Provider<ChatTokenProvider> renewSessionProvider2) {
        this.renewSessionProvider = renewSessionProvider2;
    }

    @Override
    public final RetryMultiplanActionCommand get() {
        Provider<ChatTokenProvider> provider = this.renewSessionProvider;
        return new RetryMultiplanActionCommand((ChatTokenProvider) provider.get());
    }
}
