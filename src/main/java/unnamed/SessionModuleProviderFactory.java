/*
 * Dagger factory that supplies the SessionModelSource from its provider as an AppConfigApi, with a
 * fresh provider lookup on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionModuleProviderFactory implements Factory<AppConfigApi> {
    private final ScreenModule sessionModule;

    private final Provider<SessionModelSource> sessionModelProvider;

    private SessionModuleProviderFactory(ScreenModule sessionModule,
            Provider<SessionModelSource> provider) {
        this.sessionModule = sessionModule;
        sessionModelProvider = provider;
    }

    @Override public AppConfigApi get() {
        // The cast is checked at run time, after the null check: a null source throws
        // NullPointerException, and a source that does not implement AppConfigApi throws
        // ClassCastException.
        return (AppConfigApi) Preconditions.checkNotNull(sessionModelProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionModuleProviderFactory create(ScreenModule sessionModule,
            Provider<SessionModelSource> provider) {
        return new SessionModuleProviderFactory(sessionModule, provider);
    }
}
