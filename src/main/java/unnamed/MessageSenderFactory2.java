package unnamed;

/**
 * Each get() builds a new MessageSender and asks every provider again.
 */
public final class MessageSenderFactory2 implements mdq<MessageSender> {
  private final mlg<BusQueue> appBus;

  private final mlg<StanzaUtils> idGenerator;

  private final mlg<Clock> timeProvider;

  private MessageSenderFactory2(mlg<BusQueue> appBus,
      mlg<StanzaUtils> idGenerator, mlg<Clock> timeProvider) {
    this.appBus = appBus;
    this.idGenerator = idGenerator;
    this.timeProvider = timeProvider;
  }

  public static MessageSenderFactory2 create(mlg<BusQueue> appBus,
      mlg<StanzaUtils> idGenerator, mlg<Clock> timeProvider) {
    return new MessageSenderFactory2(appBus, idGenerator, timeProvider);
  }

  @Override
  public MessageSender get() {
    return new MessageSender(appBus.get(), idGenerator.get(), timeProvider.get());
  }
}
