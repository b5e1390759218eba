/*
 * Dagger binding that hands out the provider's LoginSessionReceiver typed as ChatTokenProvider,
 * rejecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoginSessionReceiver as a ChatTokenProvider, asking the provider again on every
 * get().
 */
public final class SessionModuleEntityFactory implements Factory<ChatTokenProvider> {
    private final ScreenModule sessionModule;

    private final Provider<LoginSessionReceiver> sessionEntitySourceProvider;

    /**
     * Private, so instances are made only through create().
     */
    private SessionModuleEntityFactory(ScreenModule sessionModule,
            Provider<LoginSessionReceiver> provider) {
        this.sessionModule = sessionModule;
        sessionEntitySourceProvider = provider;
    }

    @Override public ChatTokenProvider get() {
        return provideSessionEntity(sessionEntitySourceProvider.get());
    }

    public static SessionModuleEntityFactory create(ScreenModule sessionModule,
            Provider<LoginSessionReceiver> provider) {
        return new SessionModuleEntityFactory(sessionModule, provider);
    }

    /**
     * Static entry point used by get() and callable without a factory; a null receiver throws
     * NullPointerException with the message below, and a non-null one is returned unchanged.
     */
    public static ChatTokenProvider provideSessionEntity(
            LoginSessionReceiver sessionEntitySource) {
        return Preconditions.checkNotNull(sessionEntitySource,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
