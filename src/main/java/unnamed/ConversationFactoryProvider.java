/*
 * Dagger factory for ConversationFactory. The static create method stores three dependency
 * providers, and each get call builds a new ConversationFactory from the values those providers
 * return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationFactoryProvider implements Factory<ConversationFactory> {

    private final Provider<NameResolver> nameResolverProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<JobEventListener> jobEventListenerProvider;

    /**
     * Private, so instances come only from create.
     */
    private ConversationFactoryProvider(
            Provider<NameResolver> nameResolverProvider,
            Provider<Clock> clockProvider,
            Provider<JobEventListener> jobEventListenerProvider) {
        this.nameResolverProvider = nameResolverProvider;
        this.clockProvider = clockProvider;
        this.jobEventListenerProvider = jobEventListenerProvider;
    }

    public static ConversationFactoryProvider create(
            Provider<NameResolver> nameResolverProvider,
            Provider<Clock> clockProvider,
            Provider<JobEventListener> jobEventListenerProvider) {
        return new ConversationFactoryProvider(
                nameResolverProvider, clockProvider, jobEventListenerProvider);
    }

    @Override
    public final ConversationFactory get() {
        // Nothing is cached, so two get calls yield two separate factories.
        return new ConversationFactory(nameResolverProvider.get(), clockProvider.get(), jobEventListenerProvider.get());
    }
}
