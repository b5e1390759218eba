/*
 * Supplies a SupportChatListener by taking a SupportRtNotificationsListenerImpl from the injected
 * provider, casting it and checking that it is not null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportAreaModule_ProvideRendererFactory implements Factory<SupportChatListener> {
    private final SupportAreaModule module;
    private final Provider<SupportRtNotificationsListenerImpl> provider;

    private SupportAreaModule_ProvideRendererFactory(SupportAreaModule module, Provider<SupportRtNotificationsListenerImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SupportAreaModule_ProvideRendererFactory create(SupportAreaModule module, Provider<SupportRtNotificationsListenerImpl> provider) {
        return new SupportAreaModule_ProvideRendererFactory(module, provider);
    }

    /**
     * Each call asks the provider again, so whether callers share one instance depends on that
     * provider. An object that is not a SupportChatListener fails the cast; null fails
     * checkNotNull.
     */
    @Override
    public final SupportChatListener get() {
        return (SupportChatListener) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
