package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SessionReadyChecker under the SessionReadiness interface. A null from the
 * provider is rejected rather than passed on.
 */
public final class SessionStatusModule implements Factory<SessionReadiness> {
    private final SessionModule module;
    private final Provider<SessionReadyChecker> readyCheckerProvider;

    private SessionStatusModule(SessionModule sessionModule, Provider<SessionReadyChecker> provider) {
        this.module = sessionModule;
        this.readyCheckerProvider = provider;
    }

    public static SessionStatusModule create(SessionModule sessionModule, Provider<SessionReadyChecker> provider) {
        return new SessionStatusModule(sessionModule, provider);
    }

    @Override
    public final SessionReadiness get() {
        // SessionReadyChecker implements SessionReadiness, so this cast always holds.
        return (SessionReadiness) Preconditions.checkNotNull(this.readyCheckerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
