/*
 * Posts PresenceReceived for available and unavailable presences that come neither as room
 * occupant presences nor from a room known to the MUC manager. Other non-error types are logged,
 * and error presences are dropped. It also registers the parser for the group info element.
 */
package unnamed;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Listens for incoming presences and posts them to the bus.
 */
public final class PresencePlugin extends XmppPlugin implements StanzaListener
{
	private static final String TAG = "PresencePlugin";

	@Override
	protected final XmppPlugin start()
	{
		return registerListeners();
	}

	private ElrefenMUC mucManager;

	private PresencePlugin(final XMPPConnection connection, final EventSink bus,
						   final ElrefenMUC muc)
	{
		super(connection, bus);
		mucManager = muc;
		registerWithBus();
	}

	public static PresencePlugin create(final XMPPConnection connection,
										final EventSink bus, final ElrefenMUC muc)
	{
		return new PresencePlugin(connection, bus, muc).registerListeners();
	}

	private PresencePlugin registerListeners()
	{
		// Registered through the base class, so the listener is removed on reset, disconnect and
		// close, and added only while connected.
		this.addPacketListener(this, this::isNewOccupant);
		ProviderManager.addExtensionProvider("info", "novum:group:info", new InfoElement.InfoProvider());
		return this;
	}

	private boolean isNewOccupant(final Stanza stanza)
	{
		// Rejects presences with a muc#user element and those whose sender node is a key in
		// mucManager.rooms.
		return stanza instanceof Presence &&
			stanza.getExtension("http://jabber.org/protocol/muc#user") == null &&
			!mucManager.rooms.containsKey(JidParts.getNode(stanza.getFrom()));
	}

	@Override
	public final void processPacket(final Stanza stanza)
	{
		LogFacade.info(TAG, "processPacket()");

		final Presence presence = (Presence) stanza;

		// Error presences are dropped silently; subscription types such as subscribe reach the
		// error log below.
		if (!presence.getType().equals(Presence.Type.error))
		{
			if (presence.getType().equals(Presence.Type.available) ||
				presence.getType().equals(Presence.Type.unavailable))
			{
				final Jid from = new Jid(presence.getFrom());
				// available is true only for the available type, and away only for Mode.away, so a
				// mode such as dnd counts as not away.
				final boolean available = Presence.Type.available.equals(presence.getType());
				final boolean away = Presence.Mode.away.equals(presence.getMode());
				final int priority = presence.getPriority();

				eventBus.postError(new XmppEvent.PresenceReceived(from, available, away, priority));
			}
			else
			{
				LogFacade.error(TAG, "Received a presence of invalid type " + presence);
			}
		}
	}
}
