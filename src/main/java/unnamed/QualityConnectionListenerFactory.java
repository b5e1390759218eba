/*
 * Binds QualityConnectionListener to the XmppQualitySender from its provider, returning that
 * object unchanged after a null check, so sharing depends on the provider's scope.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QualityConnectionListenerFactory implements Factory<QualityConnectionListener> {
  private final LegacyAndroidModule module;
  private final Provider<XmppQualitySender> xmppQualitySenderProvider;

  private QualityConnectionListenerFactory(
      LegacyAndroidModule module,
      Provider<XmppQualitySender> xmppQualitySenderProvider) {

    this.module = module;
    this.xmppQualitySenderProvider = xmppQualitySenderProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * stored and not resolved here.
   */
  public static QualityConnectionListenerFactory create(
      LegacyAndroidModule module,
      Provider<XmppQualitySender> xmppQualitySenderProvider) {
    return new QualityConnectionListenerFactory(module, xmppQualitySenderProvider);
  }

  @Override
  public QualityConnectionListener get() {
    // The provider is asked on each get; a null sender throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        xmppQualitySenderProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
