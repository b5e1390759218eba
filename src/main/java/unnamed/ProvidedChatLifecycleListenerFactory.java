/*
 * Dagger factory that supplies a ChatLifecycleManager as the ChatLifecycleListener binding; it is
 * built only through create, since its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedChatLifecycleListenerFactory implements Factory<ChatLifecycleListener> {
    private final ProvidersModule module;
    private final Provider<ChatLifecycleManager> provider;

    private ProvidedChatLifecycleListenerFactory(ProvidersModule module, Provider<ChatLifecycleManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedChatLifecycleListenerFactory create(ProvidersModule module, Provider<ChatLifecycleManager> provider) {
        return new ProvidedChatLifecycleListenerFactory(module, provider);
    }

    @Override
    public final ChatLifecycleListener get() {
        // Each call pulls from the provider, null-checks, then casts: a null result throws
        // NullPointerException carrying the message, and an object that does not implement
        // ChatLifecycleListener throws ClassCastException.
        return (ChatLifecycleListener) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
