/*
 * Dagger provision factory that exposes GetIpCommsConfigInteractor as the SessionStateProvider
 * binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStateModule implements Factory<SessionStateProvider> {
    private final SessionModule module;
    private final Provider<GetIpCommsConfigInteractor> sessionProvider;

    public SessionStateModule(SessionModule sessionModule, Provider<GetIpCommsConfigInteractor> provider) {
        this.module = sessionModule;
        this.sessionProvider = provider;
    }

    public static SessionStateProvider provideSessionState(GetIpCommsConfigInteractor getIpCommsConfigInteractor) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the
        // interactor is null. Otherwise the same object is returned.
        return Preconditions.checkNotNull(getIpCommsConfigInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SessionStateProvider get() {
        return provideSessionState(this.sessionProvider.get());
    }
}
