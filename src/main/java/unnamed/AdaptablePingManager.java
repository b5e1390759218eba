package unnamed;

import org.jivesoftware.smackx.ping.packet.Ping;

import com.squareup.otto.Subscribe;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Keeps a single wake-up alarm pending as keep-alive. Incoming traffic pushes it back by the
 * current network's rate.
 */
public final class AdaptablePingManager extends XmppPlugin implements PingHost, StanzaListener
{

	private final Context context;
	private final ChatSessionHolder networkMonitor;
	private final PingConstraintsCache constraintsCache;
	private final PingAlarmReceiver config;
	private final ChatRoomProvider clock;

	private final AlarmManager alarmManager;
	private final PingLogger logger;

	private PingRate constraints;

	private PendingIntent pingIntent;

	private long lastRescheduleTime;

	@Override
	public final XmppPlugin start()
	{
		return registerListener();
	}

	private AdaptablePingManager(final EventSink bus,
								 final XMPPConnection connection,
								 final Context context,
								 final ChatSessionHolder networkMonitor,
								 final PingConstraintsCache constraintsCache,
								 final PingAlarmReceiver config,
								 final ChatRoomProvider clock)
	{
		super(connection, bus);
		this.context = context;
		this.networkMonitor = networkMonitor;
		this.constraintsCache = constraintsCache;
		this.config = config;
		this.clock = clock;

		alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);

		logger = PingLogger.InstanceHolder.INSTANCE;
		this.registerWithBus();
	}

	public static AdaptablePingManager create(EventSink bus,
											  XMPPConnection connection,
											  final Context context,
											  final ChatSessionHolder networkMonitor,
											  final PingConstraintsCache constraintsCache,
											  final PingAlarmReceiver config,
											  final ChatRoomProvider clock)
	{
		return new AdaptablePingManager(bus, connection, context, networkMonitor,
									 constraintsCache, config, clock).registerListener();
	}

	private AdaptablePingManager registerListener()
	{
		// Attached directly with a null filter, so every incoming stanza reaches processPacket.
		// The listener is not in the tracked set, so reset and setConnection do not remove it;
		// close removes it directly.
		this.connection.addAsyncStanzaListener(this, null);
		return this;
	}

	@Override
	public final void close()
	{
		// Listeners are removed and the bus subscription dropped first. Then the alarm is
		// cancelled.
		super.close();
		this.connection.removeAsyncStanzaListener(this);
		this.cancelPing();
	}

	@Override
	public final void onDisconnected()
	{
		super.onDisconnected();
		this.cancelPing();
	}

	@Override
	public final XMPPConnection getConnection()
	{
		return this.connection;
	}

	@Override
	public final PingRate getPingRate()
	{
		// Null until the first LOGGED status or the first scheduled ping.
		return this.constraints;
	}

	/**
	 * Cancels and reschedules the pending ping, at most once per second.
	 */
	@Override
	public final synchronized void onPongReceived()
	{
		final long currentTime = System.currentTimeMillis();
		// Strictly more than 1000 ms must pass. After a reschedule at 10 000 ms, a call at 10 800
		// is skipped and one at 11 001 proceeds.
		if (currentTime - this.lastRescheduleTime > 1000L)
		{
			log("Rescheduling current ping task");
			this.lastRescheduleTime = currentTime;
			this.cancelPing();
			this.schedulePing();
		}
	}

	/**
	 * Answers the pings received from the server.
	 * Incoming traffic also reschedules the ping.
	 */
	@Override
	public final void processPacket(final Stanza packet)
	{
		// Rescheduling is skipped only while an alarm is pending and the receiver reports a ping
		// in progress.
		if (this.pingIntent == null || !config.pingInProgress)
		{
			this.onPongReceived();
		}

		// Server pings are answered with a result IQ.
		if (packet instanceof Ping)
		{
			try
			{
				this.connection.sendStanza(
					IQ.createResultIQ((IQ) packet));
			}
			catch (final SmackException.NotConnectedException e)
			{
				log("Disconnection before sending ping " + packet.getStanzaId());
			}
		}
	}

	@Subscribe
	public final void onConnectionStatusChanged(final XmppEvent.StatusChanged event)
	{
		if (event == null)
		{
			return;
		}

		if (event.status.equals(ElrefenXmpp.XmppStatus.LOGGED))
		{
			// Constraints are fetched again on each login, keyed by the current network session.
			this.constraints = this.fetchConstraints();
			this.onPongReceived();
		}
		else
		{
			this.cancelPing();
		}
	}

	private PingRate fetchConstraints()
	{
		final TypeIdKey network = this.networkMonitor.getSession();
		log("Get ping constraints for network " + network);
		return this.constraintsCache.getConstraints(network);
	}

	/**
	 * Schedule a delayed ping task. If there is already a ping scheduled, then
	 * this method is a NO-OP. Callers should cancel the existing ping first.
	 */
	private synchronized void schedulePing()
	{
		if (this.pingIntent != null)
		{
			return; // Already scheduled
		}

		if (this.constraints == null)
		{
			this.constraints = this.fetchConstraints();
		}

		log("Schedule ping in " + this.constraints.currentRate + " secs");
		this.pingIntent = PingAlarmReceiver.createAlarmIntent(this.context);

		// The long multiplier avoids int overflow. For example, currentRate 30 fires 30 000 ms
		// from now, waking the device.
		this.alarmManager.set(AlarmManager.RTC_WAKEUP,
							  System.currentTimeMillis() + this.constraints.currentRate * 1000L,
							  this.pingIntent);
	}

	/**
	 * Cancel any pending ping tasks within the alarm manager.
	 * This method is safe to call multiple times as it does check
	 * that a task has been scheduled first.
	 */
	private synchronized void cancelPing()
	{
		if (this.pingIntent != null)
		{
			log("Cancel ping task");
			this.alarmManager.cancel(this.pingIntent);
			this.pingIntent = null;
		}
	}

	private void log(final String msg)
	{
		logger.log("AdaptablePingManager " + msg);
	}
}
