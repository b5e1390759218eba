/*
 * Dagger factory that builds a new ChannelListenerAdder on each get call, taking the contacts
 * cache from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelListenerAdderFactory implements Factory<ChannelListenerAdder> {
    private final Provider<ContactsCache> channelManagerProvider;

    private ChannelListenerAdderFactory(Provider<ContactsCache> channelManagerProvider) {
        this.channelManagerProvider = channelManagerProvider;
    }

    public static ChannelListenerAdderFactory create(Provider<ContactsCache> channelManagerProvider) {
        return new ChannelListenerAdderFactory(channelManagerProvider);
    }

    @Override
    public ChannelListenerAdder get() {
        // A fresh adder is made per call; no instance is cached here.
        return new ChannelListenerAdder(channelManagerProvider.get());
    }
}
