package unnamed;

/**
 * Creates an instance of the {@code XmppQualitySender} class.
 */
public final class XmppQualitySenderProvider implements mdq<XmppQualitySender> {
  private final mlg<XmppManagerProvider> xmppProvider;

  /**
   * Private; instances come from create(). Each get() builds a new sender from xmppProvider.get().
   */
  private XmppQualitySenderProvider(mlg<XmppManagerProvider> xmppProvider) {
    this.xmppProvider = xmppProvider;
  }

  public static XmppQualitySenderProvider create(mlg<XmppManagerProvider> xmppProvider) {
    return new XmppQualitySenderProvider(xmppProvider);
  }

  @Override
  public final XmppQualitySender get() {
    return new XmppQualitySender(xmppProvider.get());
  }
}
