/*
 * Binds ChatConnectionListener to ChatLifecycleCounterImpl. get() returns whatever the counter
 * provider yields, cast to the listener type, so code injecting either type reaches the same
 * object whenever the graph shares it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatConnectionListenerFactory implements Factory<ChatConnectionListener> {
    private final LegacyAndroidModule module;
    private final Provider<ChatLifecycleCounterImpl> lifecycleCounterProvider;

    private ChatConnectionListenerFactory(LegacyAndroidModule module, Provider<ChatLifecycleCounterImpl> lifecycleCounterProvider) {
        this.module = module;
        this.lifecycleCounterProvider = lifecycleCounterProvider;
    }

    public static ChatConnectionListenerFactory create(LegacyAndroidModule module, Provider<ChatLifecycleCounterImpl> lifecycleCounterProvider) {
        return new ChatConnectionListenerFactory(module, lifecycleCounterProvider);
    }

    @Override
    public final ChatConnectionListener get() {
        // A null from the counter provider becomes a NullPointerException with this message
        // instead of being handed to the injection site.
        return (ChatConnectionListener) Preconditions
          .checkNotNull(this.lifecycleCounterProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
