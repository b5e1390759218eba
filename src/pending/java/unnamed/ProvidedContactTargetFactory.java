/*
 * Dagger factory that turns the provider's SessionIdHolder into the ContactTarget binding through
 * a static cast-and-check method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedContactTargetFactory implements Factory<ContactTarget> {
    private final ProvidersModule module;
    private final Provider<SessionIdHolder> provider;

    public ProvidedContactTargetFactory(ProvidersModule module, Provider<SessionIdHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * A non-null argument that is not a SessionIdHolder throws ClassCastException, and null throws
     * NullPointerException with the message.
     */
    public static ContactTarget provideContactTarget(Object sessionIdHolder) {
        return Preconditions.checkNotNull((SessionIdHolder) sessionIdHolder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ContactTarget get() {
        return provideContactTarget(provider.get());
    }
}
