/*
 * Supplies a SupportChatPresenter by taking a SupportChatRepository from the injected provider,
 * casting it and checking that it is not null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportAreaModule_ProvideFactory implements Factory<SupportChatPresenter> {
    private final SupportAreaModule module;
    private final Provider<SupportChatRepository> provider;

    private SupportAreaModule_ProvideFactory(SupportAreaModule module, Provider<SupportChatRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static create with a private constructor is the only way to build the factory.
     */
    public static SupportAreaModule_ProvideFactory create(SupportAreaModule module, Provider<SupportChatRepository> provider) {
        return new SupportAreaModule_ProvideFactory(module, provider);
    }

    @Override
    public final SupportChatPresenter get() {
        // The cast runs before checkNotNull. A repository that does not implement
        // SupportChatPresenter throws ClassCastException. A null passes the cast and then fails
        // the check with NullPointerException.
        return (SupportChatPresenter) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
