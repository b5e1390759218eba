/*
 * Dagger factory that builds a new ChannelListenerRemover on each get call from the contacts cache
 * its provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelListenerRemoverFactory implements Factory<ChannelListenerRemover> {
  private final Provider<ContactsCache> channelManagerProvider;

  private ChannelListenerRemoverFactory(Provider<ContactsCache> channelManagerProvider) {
    this.channelManagerProvider = channelManagerProvider;
  }

  public static ChannelListenerRemoverFactory create(Provider<ContactsCache> channelManagerProvider) {
    return new ChannelListenerRemoverFactory(channelManagerProvider);
  }

  @Override
  public ChannelListenerRemover get() {
    // The cache is fetched anew per call, so the provider decides whether removers share one
    // cache.
    return new ChannelListenerRemover(channelManagerProvider.get());
  }
}
