/*
 * Dagger factory that builds a ConversationsMerger from a ContactNameResolver and a TimeProvider
 * resolved from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsMergerFactory implements Factory<ConversationsMerger> {
    private final Provider<ContactNameResolver> jidResolverProvider;
    private final Provider<TimeProvider> timeProviderProvider;

    private ConversationsMergerFactory(Provider<ContactNameResolver> provider, Provider<TimeProvider> provider2) {
        this.jidResolverProvider = provider;
        this.timeProviderProvider = provider2;
    }

    public static ConversationsMergerFactory create(Provider<ContactNameResolver> provider, Provider<TimeProvider> provider2) {
        return new ConversationsMergerFactory(provider, provider2);
    }

    /**
     * Creates a new merger on each call and resolves both providers each time.
     */
    @Override
    public final ConversationsMerger get() {
        return new ConversationsMerger(this.jidResolverProvider.get(), this.timeProviderProvider.get());
    }
}
