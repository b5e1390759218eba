/*
 * Dagger factory for XmppQualitySender that can be built only through create(), since its
 * constructor is private. Each get() resolves the XmppManagerProvider and wraps it in a new
 * sender.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an instance of the {@code XmppQualitySender} class.
 */
public final class XmppQualitySenderProvider implements Factory<XmppQualitySender> {
  private final Provider<XmppManagerProvider> xmppProvider;

  private XmppQualitySenderProvider(Provider<XmppManagerProvider> xmppProvider) {
    this.xmppProvider = xmppProvider;
  }

  public static XmppQualitySenderProvider create(Provider<XmppManagerProvider> xmppProvider) {
    return new XmppQualitySenderProvider(xmppProvider);
  }

  @Override
  public final XmppQualitySender get() {
    return new XmppQualitySender(xmppProvider.get());
  }
}
