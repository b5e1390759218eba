package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PauseCallback from the PauseCallbackImpl provider.
 */
public final class PauseCallbackFactory implements Factory<PauseCallback> {
    private final PushToTalkModule module;
    private final Provider<PauseCallbackImpl> provider;

    private PauseCallbackFactory(PushToTalkModule module, Provider<PauseCallbackImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PauseCallbackFactory create(PushToTalkModule module, Provider<PauseCallbackImpl> provider3) {
        return new PauseCallbackFactory(module, provider3);
    }

    /**
     * Asks the provider on every call and rejects a null result.
     */
    @Override
    public final PauseCallback get() {
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
