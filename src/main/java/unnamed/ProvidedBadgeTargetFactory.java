/*
 * Dagger factory that supplies a PromiseConfigHolder wherever a BadgeTarget is needed. create is
 * the only way to build it, since the constructor is private, and each get call takes a new value
 * from the provider and runs it through provideBadgeTarget.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedBadgeTargetFactory implements Factory<BadgeTarget> {
    private final ProvidersModule module;
    private final Provider<PromiseConfigHolder> provider;

    private ProvidedBadgeTargetFactory(ProvidersModule module, Provider<PromiseConfigHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedBadgeTargetFactory create(ProvidersModule module, Provider<PromiseConfigHolder> provider) {
        return new ProvidedBadgeTargetFactory(module, provider);
    }

    /**
     * This can be called without an instance. The PromiseConfigHolder goes through Preconditions.c and
     * serves as the BadgeTarget.
     */
    public static BadgeTarget provideBadgeTarget(PromiseConfigHolder promiseConfigHolder) {
        return Preconditions.checkNotNull(promiseConfigHolder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final BadgeTarget get() {
        // Whether repeated calls return the same object depends on how the provider is scoped, not
        // on this factory.
        return provideBadgeTarget(provider.get());
    }
}
