/*
 * Dagger factory that builds a new ChatStatusObserver on each get, taking a JobEventListener from
 * the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatStatusObserverFactory implements Factory<ChatStatusObserver> {

    private final Provider<JobEventListener> mChatBusProvider;

    public ChatStatusObserverFactory(Provider<JobEventListener> chatBusProvider) {
        mChatBusProvider = chatBusProvider;
    }

    @Override public final ChatStatusObserver get() {
        final Provider<JobEventListener> chatBusProvider = mChatBusProvider;
        // The provider is read on every call, not at construction.
        return new ChatStatusObserver(chatBusProvider.get());
    }
}
