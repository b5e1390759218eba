package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SessionReadyChecker under the SessionReadyChecker2 interface. A null from the
 * provider is rejected rather than passed on.
 */
public final class SessionStatusModule implements Factory<SessionReadyChecker2> {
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
    public final SessionReadyChecker2 get() {
        // SessionReadyChecker implements SessionReadyChecker2, so this cast always holds.
        return (SessionReadyChecker2) Preconditions.checkNotNull(this.readyCheckerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
