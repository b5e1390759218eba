/*
 * Dagger factory that creates a new MessageSender on each get(), resolving the bus queue, the id
 * utility and the clock providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageSenderFactory implements Factory<MessageSender> {
  private final Provider<BusQueue> appBus;

  private final Provider<StanzaUtils> idGenerator;

  private final Provider<Clock> timeProvider;

  /**
   * Private, so instances come only from create().
   */
  private MessageSenderFactory(Provider<BusQueue> appBus,
      Provider<StanzaUtils> idGenerator, Provider<Clock> timeProvider) {
    this.appBus = appBus;
    this.idGenerator = idGenerator;
    this.timeProvider = timeProvider;
  }

  public static MessageSenderFactory create(Provider<BusQueue> appBus,
      Provider<StanzaUtils> idGenerator, Provider<Clock> timeProvider) {
    return new MessageSenderFactory(appBus, idGenerator, timeProvider);
  }

  @Override
  public MessageSender get() {
    return new MessageSender(appBus.get(), idGenerator.get(), timeProvider.get());
  }
}
