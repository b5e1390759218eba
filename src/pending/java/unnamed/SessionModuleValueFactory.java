/*
 * Dagger factory that supplies the SessionValueSource from its provider as a RenewWebSession;
 * instances come only from create(), since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionModuleValueFactory implements Factory<RenewWebSession> {
    private final ScreenModule sessionModule;

    private final Provider<SessionValueSource> sessionValueSourceProvider;

    private SessionModuleValueFactory(ScreenModule sessionModule,
            Provider<SessionValueSource> provider) {
        this.sessionModule = sessionModule;
        sessionValueSourceProvider = provider;
    }

    @Override public RenewWebSession get() {
        // Null fails the check with NullPointerException before the cast; a non-null source that
        // is not a RenewWebSession fails the cast with ClassCastException.
        return (RenewWebSession) Preconditions.checkNotNull(sessionValueSourceProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionModuleValueFactory create(ScreenModule sessionModule,
            Provider<SessionValueSource> provider) {
        return new SessionModuleValueFactory(sessionModule, provider);
    }
}
