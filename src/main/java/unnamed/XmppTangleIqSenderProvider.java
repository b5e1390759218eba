/*
 * Dagger binding that hands out the XmppTangleIqSender its provider returns as the TangleIqSender.
 * A null delegate makes Preconditions.checkNotNull throw a NullPointerException with the message
 * shown.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds TangleIqSender to an XmppTangleIqSender, whereas QueueTimedTangleIqSenderProvider binds it to a
 * QueueTimedTangleIqSender.
 */
public final class XmppTangleIqSenderProvider implements Factory<TangleIqSender>{

	  private final TangleModule module;

	  private final Provider<XmppTangleIqSender> delegateProvider;

	  private XmppTangleIqSenderProvider(TangleModule module, Provider<XmppTangleIqSender> delegateProvider) {
	    this.module = module;
	    this.delegateProvider = delegateProvider;
	  }

	  /**
	   * The only public way to build the binding; the module is stored together with the delegate
	   * provider.
	   */
	  public static XmppTangleIqSenderProvider create(TangleModule module, Provider<XmppTangleIqSender> delegateProvider) {
	    return new XmppTangleIqSenderProvider(module, delegateProvider);
	  }

	  public final TangleIqSender get() {
	    return (TangleIqSender) Preconditions.checkNotNull(delegateProvider.get(),
		      "Cannot return null from a non-@Nullable @Provides method");
	}

}
