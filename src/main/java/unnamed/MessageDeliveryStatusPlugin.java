/*
 * Tags outgoing messages that have a body with a receipt request and turns incoming receipt
 * elements in the shared namespace into MessageReceiptReceived events on the bus. The interceptor
 * and listener are registered with filters, and ProviderManager gets a parser for each custom
 * element so incoming elements arrive as the extension classes that ReceiptListener tests with
 * instanceof. Bus actions send delivered and read acknowledgements back to the peer's bare JID,
 * but only while authenticated and never to the user's own node.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;

import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Handles receipt status about the delivered/read status of a message.
 */
public final class MessageDeliveryStatusPlugin extends XmppPlugin
{

	private static final String TAG = "MessageDeliveryStatus";

	/**
	 * Every custom element uses this namespace; the filters, the listener and the providers all
	 * match against it.
	 */
	private static final String NAMESPACE = "http://elrefen.com/jabber";

	/**
	 * Nodes of the JIDs that asked for receipts; the own user's node is never added, and a HashSet
	 * keeps one entry per node.
	 */
	final Set<String> deliveryStateRecipients = new HashSet<>();

	@Override
	protected final XmppPlugin start()
	{
		return registerListeners();
	}

	private MessageDeliveryStatusPlugin(final XMPPConnection connection, final EventSink bus)
	{
		super(connection, bus);
		this.registerWithBus();
	}

	public static MessageDeliveryStatusPlugin create(final XMPPConnection connection, final EventSink bus)
	{
		return new MessageDeliveryStatusPlugin(connection, bus).registerListeners();
	}

	private MessageDeliveryStatusPlugin registerListeners()
	{
		// Listeners are registered only if the connection is connected; both are tracked by the
		// base class and removed on reset, disconnect and close.
		this.addPacketInterceptor(this.receiptRequestInterceptor, MessageDeliveryStatusPlugin::shouldRequestReceipt);
		this.addPacketListener(this.receiptListener, MessageDeliveryStatusPlugin::isReceiptCarrier);

		this.registerAckExtensionProviders();
		return this;
	}

	private void registerAckExtensionProviders()
	{
		// ProviderManager is global to the process; a later registration for the same element name
		// and namespace replaces the earlier one, so calling create again is harmless.
		ProviderManager.addExtensionProvider("delivery-error", NAMESPACE, new DeliveryErrorExtension.DeliveryErrorProvider());
		ProviderManager.addExtensionProvider("delivered", NAMESPACE, new DeliveredExtension.DeliveredProvider());
		ProviderManager.addExtensionProvider("read", NAMESPACE, new ReadExtension.ReadProvider());
		ProviderManager.addExtensionProvider("sent", NAMESPACE, new SentExtension.SentProvider());
		ProviderManager.addExtensionProvider("receipts", NAMESPACE, new ReceiptsRequestExtension.ReceiptsRequestProvider());
	}

	/**
	 * Only outgoing messages that carry neither a receipts nor a read element get through, so
	 * those messages are not tagged again.
	 */
	private static boolean shouldRequestReceipt(final Stanza stanza)
	{
		return stanza instanceof Message &&
			stanza.getExtension("receipts", NAMESPACE) == null &&
			stanza.getExtension("read", NAMESPACE) == null;
	}

	/**
	 * Passes non-error messages that carry at least one element of the namespace.
	 */
	private static boolean isReceiptCarrier(final Stanza stanza)
	{
		return stanza instanceof Message &&
			!((Message) stanza).getType().equals(Message.Type.error) &&
			stanza.getExtension(NAMESPACE) != null;
	}

	/**
	 * True when the JID's node differs from the own user's node; false while the own user is
	 * unknown, so nothing is acknowledged before login. Example: own user me@host/res and jid
	 * peer@host gives true.
	 */
	private boolean isDeliveryStateRecipient(final String jid)
	{
		LogFacade.info(TAG, "isDeliveryStateRecipient " + JidParts.getNode(jid));

		final String user = JidParts.getNode(connection.getUser());
		return user != null && !user.equals(JidParts.getNode(jid));
	}

	private boolean isReadyToSend()
	{
		return isConnected() && connection.isAuthenticated();
	}

	@Subscribe
	public final void sendDeliveredAcknowledgment(final XmppAction.SendRecipientDelivered action)
	{
		// The acknowledgement goes to the bare JID; if the plugin is not ready or the target is
		// the own user, it is logged and dropped.
		if (this.isReadyToSend() && this.isDeliveryStateRecipient(action.jid.getBare()))
		{
			final Message packet = new Message(action.jid.getBare());
			packet.addExtension(new DeliveredExtension(action.messageId));

			try
			{
				this.connection.sendStanza(packet);
				LogFacade.info(TAG, "Sent received acknowledgement");
			}
			catch (final SmackException.NotConnectedException e)
			{
				LogFacade.error(TAG, "Disconnected before sending delivery acknowledgement " + action.messageId);
			}
		}
		else
		{
			LogFacade.error(TAG, "Unable to send delivered acknowledgement " + action.messageId);
		}
	}

	@Subscribe
	public final void sendReadAcknowledgment(final XmppAction.SendRecipientRead action)
	{
		if (this.isReadyToSend() && action.jid != null &&
			this.isDeliveryStateRecipient(action.jid.getBare()))
		{
			final Message packet = new Message(action.jid.getBare());
			packet.addExtension(new ReadExtension(action.messageId));

			// Marking it groupchat makes the receiving ReceiptListener report the acknowledgement
			// as GROUP.
			if (action.groupChat)
			{
				packet.setType(Message.Type.groupchat);
			}

			try
			{
				this.connection.sendStanza(packet);
			}
			catch (final SmackException.NotConnectedException e)
			{
				LogFacade.error(TAG, "Disconnected before sending read acknowledgement " + action.messageId);
			}
		}
		else
		{
			LogFacade.error(TAG, "Unable to send read acknowledgement " + action.messageId);
		}
	}

	/**
	 * Adds a delivery status request to every outgoing message packet
	 * that has a body.
	 */
	static final class ReceiptRequestInterceptor implements StanzaListener
	{
		/**
		 * Runs on outgoing stanzas and changes them in place before sending; messages without a
		 * body, such as ones carrying only extensions, pass unchanged.
		 */
		@Override
		public final void processPacket(final Stanza packet)
		{
			if (packet instanceof Message)
			{
				final Message message = (Message) packet;

				// It is a true message, contains the body node:
				if (message.getBody() != null)
				{
					// Group messages get their own receipts extension.
					if (message.getType() != null && message.getType().equals(Message.Type.groupchat))
					{
						message.addExtension(new ReceiptsExtension());
					}
					else
					{
						message.addExtension(new ReceiptsRequestExtension());
					}
					LogFacade.info(TAG, "Added delivery receipt request to outgoing message");
				}
			}
		}
	}

	final class ReceiptListener implements StanzaListener
	{
		@Override
		public final void processPacket(final Stanza packet)
		{
			// The cast holds because isReceiptCarrier lets only Message stanzas through; the
			// message type decides GROUP or INDIVIDUAL for every event below.
			final boolean isGroup = ((Message) packet).getType().equals(Message.Type.groupchat);
			// Each matching element is handled on its own, so a message with several receipt
			// elements posts several events.
			for (final ExtensionElement extension : packet.getExtensions())
			{
				if (extension.getNamespace().equals(NAMESPACE))
				{
					LogFacade.info(TAG, "Processing packet for delivery status " + extension.getElementName());

					final Jid from = new Jid(packet.getFrom());
					// Messages without a to address give a null to in the event.
					final Jid to = packet.getTo() != null ? new Jid(packet.getTo()) : null;

					if (extension instanceof ReceiptsRequestExtension)
					{
						// A receipt request only records the sender; it posts no event.
						addDeliveryStateRecipient(packet.getFrom());
					}
					else if (extension instanceof SentExtension)
					{
						// getExtension returns the first sent element of the namespace, which is
						// the loop's element when the message carries only one.
						final SentExtension sent =
							(SentExtension) packet.getExtension("sent", NAMESPACE);
						final String messageId = sent.id;
						final String timestamp = sent.getTimestamp();
						// Status codes in the events: 0 for sent, 1 for delivered, 2 for read and
						// -3 for a delivery error.
						final byte newStatus = 0;

						LogFacade.info(TAG, "Receipt SendMessage " + messageId + " new status " + newStatus +
							" timestamp: " + timestamp + " longtimestamp : " +
							DateTimeConverter.toMillis(timestamp));

						final XmppEvent.MessageReceiptReceived.Type type;
						if (isGroup)
						{
							type = XmppEvent.MessageReceiptReceived.Type.GROUP;
						}
						else
						{
							type = XmppEvent.MessageReceiptReceived.Type.INDIVIDUAL;
						}
						// The receipt is published through postError, like the other events of
						// this plugin.
						eventBus.postError(new XmppEvent.MessageReceiptReceived(from, to, type, messageId,
																				timestamp, newStatus));
					}
					else if (extension instanceof DeliveredExtension)
					{
						final DeliveredExtension delivered =
							(DeliveredExtension) packet.getExtension("delivered", NAMESPACE);
						final String messageId = delivered.id;
						final String timestamp = delivered.getTimestamp();
						final byte newStatus = 1;

						LogFacade.info(TAG, "Receipt SendMessage " + messageId + " new status " + newStatus +
							" timestamp: " + timestamp + " longtimestamp : " +
							DateTimeConverter.toMillis(timestamp));

						final XmppEvent.MessageReceiptReceived.Type type;
						if (isGroup)
						{
							type = XmppEvent.MessageReceiptReceived.Type.GROUP;
						}
						else
						{
							type = XmppEvent.MessageReceiptReceived.Type.INDIVIDUAL;
						}
						eventBus.postError(new XmppEvent.MessageReceiptReceived(from, to, type, messageId,
																				timestamp, newStatus));
					}
					else if (extension instanceof ReadExtension)
					{
						final ReadExtension read =
							(ReadExtension) packet.getExtension("read", NAMESPACE);
						final String messageId = read.id;
						final String timestamp = read.getTimestamp();
						final byte newStatus = 2;

						LogFacade.info(TAG, "Receipt SendMessage " + messageId + " new status " + newStatus +
							" timestamp: " + timestamp + " longtimestamp : " +
							DateTimeConverter.toMillis(timestamp));

						final XmppEvent.MessageReceiptReceived.Type type;
						if (isGroup)
						{
							type = XmppEvent.MessageReceiptReceived.Type.GROUP;
						}
						else
						{
							type = XmppEvent.MessageReceiptReceived.Type.INDIVIDUAL;
						}
						eventBus.postError(new XmppEvent.MessageReceiptReceived(from, to, type, messageId,
																				timestamp, newStatus));
					}
					else if (extension instanceof DeliveryErrorExtension)
					{
						final DeliveryErrorExtension error =
							(DeliveryErrorExtension) packet.getExtension("delivery-error", NAMESPACE);
						final String messageId = error.id;
						final String timestamp = error.getTimestamp();
						final byte newStatus = -3;

						LogFacade.info(TAG, "Receipt SendMessage " + messageId + " new status " + newStatus +
							" timestamp: " + timestamp + " longtimestamp : " +
							DateTimeConverter.toMillis(timestamp));

						final XmppEvent.MessageReceiptReceived.Type type;
						if (isGroup)
						{
							type = XmppEvent.MessageReceiptReceived.Type.GROUP;
						}
						else
						{
							type = XmppEvent.MessageReceiptReceived.Type.INDIVIDUAL;
						}
						eventBus.postError(new XmppEvent.MessageReceiptReceived(from, to, type, messageId,
																				timestamp, newStatus));
					}
				}
			}
		}

		/**
		 * Applies the same own-user check as isDeliveryStateRecipient and stores only the node, so
		 * all resources of one user share one entry.
		 */
		private void addDeliveryStateRecipient(final String jid)
		{
			LogFacade.info(TAG, "addDeliveryStateRecipient " + JidParts.getNode(jid));

			final String user = JidParts.getNode(
				connection.getUser());
			if (user != null && !user.equals(JidParts.getNode(jid)))
			{
				deliveryStateRecipients.add(JidParts.getNode(jid));
			}
		}
	}

	/**
	 * Field initializers run before the constructor body, so both objects exist before create or
	 * start registers them.
	 */
	private final ReceiptRequestInterceptor receiptRequestInterceptor = new ReceiptRequestInterceptor();
	private final ReceiptListener receiptListener = new ReceiptListener();

	/**
	 * Plugins of this class are equal when their connections are equal; because XmppPlugin puts
	 * each new plugin into a HashSet, a second instance on the same connection is not added there
	 * and closeAll, resetAll and onDisconnectedAll do not reach it.
	 */
	@Override
	public final boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		final MessageDeliveryStatusPlugin other = (MessageDeliveryStatusPlugin) obj;
		if (this.connection == null)
		{
			if (other.connection != null)
			{
				return false;
			}
		}
		else if (!this.connection.equals(other.connection))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Built only from the connection, so it agrees with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.connection == null ? 0 : this.connection.hashCode());
		return result;
	}
}
