/*
 * Supplies an AccountSessionManager to the Dagger graph. Each get() call builds a new
 * AndroidAccountSessionManager from the injected Context, and the factory keeps no instance of its
 * own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class AccountSessionManagerFactory implements Factory<AccountSessionManager> {
    private final LegacyAndroidModule module;
    private final Provider<Context> contextProvider;

    private AccountSessionManagerFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AccountSessionManagerFactory create(LegacyAndroidModule module, Provider<Context> contextProvider) {
        return new AccountSessionManagerFactory(module, contextProvider);
    }

    @Override
    public final AccountSessionManager get() {
        // checkNotNull throws a NullPointerException with this message on null, but an object made
        // with new is never null.
        return (AccountSessionManager) Preconditions
          .checkNotNull(new AndroidAccountSessionManager(this.contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
