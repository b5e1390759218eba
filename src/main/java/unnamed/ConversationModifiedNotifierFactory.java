/*
 * Dagger factory for ConversationModifiedNotifier. Its constructor is private, so create is the
 * entry point. The JobEventListener provider is asked again on each get, so whether two notifiers
 * share one listener depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationModifiedNotifierFactory implements Factory<ConversationModifiedNotifier> {
    private final Provider<JobEventListener> eventBusProvider;

    private ConversationModifiedNotifierFactory(Provider<JobEventListener> provider) {
        this.eventBusProvider = provider;
    }

    public static ConversationModifiedNotifierFactory create(Provider<JobEventListener> provider) {
        return new ConversationModifiedNotifierFactory(provider);
    }

    @Override
    public final ConversationModifiedNotifier get() {
        return new ConversationModifiedNotifier(this.eventBusProvider.get());
    }
}
