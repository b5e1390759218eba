/*
 * Dagger factory that builds a new QueueTangleIqSender on each get from four providers: the
 * TangleIqSender, the XmppConnectionManager, the XmppStatusChecker and the StanzaUtils. The
 * factory is built only through the static create method, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.xmpp.XmppConnectionManager;

public final class XmppSessionFactory implements Factory<QueueTangleIqSender>
{
	private final TangleModule module;
	/**
	 * Filled from the constructor's signalingRequestProvider argument and passed first to
	 * QueueTangleIqSender.
	 */
	private final Provider<TangleIqSender> sessionProvider;
	private final Provider<XmppConnectionManager> connectionManagerProvider;
	private final Provider<XmppStatusChecker> clientProvider;
	/**
	 * Supplies the StanzaUtils passed last to QueueTangleIqSender.
	 */
	private final Provider<StanzaUtils> storeProvider;

    private XmppSessionFactory(TangleModule connectionModule,
                                                      Provider<TangleIqSender> signalingRequestProvider,
						                                      Provider<XmppConnectionManager> connectionManagerProvider,
						                                      Provider<XmppStatusChecker> clientProvider,
						                                      Provider<StanzaUtils> storeProvider
) {
		this.module = connectionModule;
		this.sessionProvider = signalingRequestProvider;
		this.connectionManagerProvider = connectionManagerProvider;
		this.clientProvider = clientProvider;
		this.storeProvider = storeProvider;
    }

    public static XmppSessionFactory create(TangleModule connectionModule, Provider<TangleIqSender> signalingRequestProvider
			, Provider<XmppConnectionManager> connectionManagerProvider
			, Provider<XmppStatusChecker> clientProvider
			, Provider<StanzaUtils> storeProvider)
    {
    	return new XmppSessionFactory(connectionModule, signalingRequestProvider, connectionManagerProvider, clientProvider, storeProvider);
    }

    public final QueueTangleIqSender get() {
		// The providers are called left to right: sender, connection manager, status checker, then
		// StanzaUtils. Each call constructs a fresh QueueTangleIqSender and never reuses one, so
		// the null check always passes.
		return (QueueTangleIqSender) Preconditions.checkNotNull(new QueueTangleIqSender(this.sessionProvider.get(),
				this.connectionManagerProvider.get(), this.clientProvider.get(), this.storeProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
