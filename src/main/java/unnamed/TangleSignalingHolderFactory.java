/*
 * Wraps the handler in a new TangleSignalingHolder on each get call. The handler is resolved at
 * that point, not when the factory is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TangleSignalingHolderFactory implements Factory<TangleSignalingHolder> {
    private final Provider<TangleIQHandler> signalingProvider;

    private TangleSignalingHolderFactory(Provider<TangleIQHandler> provider) {
        this.signalingProvider = provider;
    }

    public static TangleSignalingHolderFactory create(Provider<TangleIQHandler> provider) {
        return new TangleSignalingHolderFactory(provider);
    }

    @Override
    public final TangleSignalingHolder get() {
        TangleIQHandler instance = signalingProvider.get();
        return new TangleSignalingHolder(instance);
    }
}
