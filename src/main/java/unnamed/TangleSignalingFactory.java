/*
 * Builds a new TangleIQHandler on every get call, resolving the session registry and IQ cache from
 * their providers at that moment. The private constructor leaves create as the only way to obtain
 * the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleSignalingFactory implements Factory<TangleIQHandler> {
    private final Provider<TangleSessionRegistry> sessionRegistryProvider;
    private final Provider<TangleIQCache> contextProvider;

    private TangleSignalingFactory(
            Provider<TangleSessionRegistry> provider,
            Provider<TangleIQCache> provider2) {
        this.sessionRegistryProvider = provider;
        this.contextProvider = provider2;
    }

    public static TangleSignalingFactory create(
            Provider<TangleSessionRegistry> provider,
            Provider<TangleIQCache> provider2) {
        return new TangleSignalingFactory(provider, provider2);
    }

    @Override
    public final TangleIQHandler get() {
        return new TangleIQHandler(
                this.sessionRegistryProvider.get(),
                this.contextProvider.get());
    }
}
