/*
 * Keeps an idle connection checked with a java.util.Timer task that sends a ping only after more
 * than 10 s without any incoming stanza, waits up to pongTimeoutMs for the reply with the same
 * stanza id, and posts NetworkNotResponding when neither a reply nor any other stanza arrives. It
 * also answers pings sent by the server. The task is started when the status becomes LOGGED or
 * when onPongReceived is called, and it is cancelled on any other status, on disconnect and on
 * close. startPingTask always cancels the previous task, so at most one task is scheduled.
 */
package unnamed;

import org.jivesoftware.smackx.ping.packet.Ping;

import com.squareup.otto.Subscribe;

import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public final class FixedPingManager extends XmppPlugin implements PingHost, StanzaListener
{
	/**
	 * Supplies pongTimeoutMs, which is both how long a run waits for the pong and part of the task
	 * period.
	 */
	private final PingTimingConfig config;
	private final ChatRoomProvider clock;

	/**
	 * A single timer for the plugin's life. Its tasks are cancelled in this class, and the timer
	 * itself is cancelled on close.
	 */
	private final Timer timer = new Timer();

	private PingTask pingTask;
	private PacketCollector collector;
	/**
	 * Id of the ping most recently sent by PingTask; the filter reads it each time it is asked, so
	 * a new ping retargets the filter.
	 */
	private String stanzaId;
	private final PingLogger logger;

	/**
	 * Accepts only stanzas whose id equals the current stanzaId; a stanza without an id is
	 * rejected before equals is called.
	 */
	private final StanzaFilter filter = new StanzaFilter()
	{
		@Override
		public final boolean accept(final Stanza stanza)
		{
			return (stanza.getStanzaId() != null &&
				stanza.getStanzaId().equals(stanzaId));
		}
	};

	@Override
	public final XmppPlugin start()
	{
		return registerListeners();
	}

	private FixedPingManager(final EventSink bus, final XMPPConnection connection,
							 ChatRoomProvider clock, PingTimingConfig config)
	{
		super(connection, bus);
		this.clock = clock;
		this.config = config;
		this.logger = PingLogger.InstanceHolder.INSTANCE;
		this.registerWithBus();
	}

	public static FixedPingManager create(EventSink bus, XMPPConnection connection,
										  ChatRoomProvider clock, PingTimingConfig config)
	{
		return new FixedPingManager(bus, connection, clock, config).registerListeners();
	}

	@Override
	public final XMPPConnection getConnection()
	{
		return connection;
	}

	@Override
	public final PingRate getPingRate()
	{
		// This manager has no adaptive rate, so it returns null.
		return null;
	}

	@Override
	public final void onPongReceived()
	{
		// Any pong restarts the schedule, so the next check runs 5 s later.
		startPingTask();
	}

	private FixedPingManager registerListeners()
	{
		this.log("initConnection");
		// Only Ping IQs reach processPacket. Going through the base class keeps the listener
		// tracked, so reset and onDisconnected remove it; nothing is added if the connection is
		// not connected yet.
		this.addPacketListener(this, new StanzaTypeFilter(Ping.class));
		return this;
	}

	@Override
	public final void close()
	{
		this.log("close");
		// A failure in super.close is only logged, so the task and the timer are still cancelled.
		try
		{
			super.close();
		}
		catch (final Exception e)
		{
			this.log(e.getMessage());
		}
		this.cancelPingTask();
		// A cancelled java.util.Timer accepts no new tasks, so startPingTask after close throws
		// IllegalStateException.
		timer.cancel();
	}

	private synchronized void cancelPingTask()
	{
		if (pingTask != null)
		{
			pingTask.cancel();
			pingTask = null;
		}

		// purge drops cancelled tasks from the queue and returns how many it dropped; the log line
		// appears only if one was dropped.
		if (timer.purge() > 0)
		{
			this.log("Ping task cancelled");
		}
	}

	public final synchronized void startPingTask()
	{
		this.log("startPingTask");
		cancelPingTask();
		pingTask = new PingTask();
		// First run after 5 s, then at a fixed rate of 10 s plus the pong timeout; with
		// pongTimeoutMs 5000 the period is 15000 ms, which leaves room for a run that waits the
		// full timeout.
		timer.scheduleAtFixedRate(pingTask, 5000L, 10000L + config.pongTimeoutMs);
	}

	@Override
	public final void onDisconnected()
	{
		this.log("onDisconnected");
		super.onDisconnected();
		this.cancelPingTask();
	}

	@Subscribe
	public final void onConnectionStatusChanged(final XmppEvent.StatusChanged event)
	{
		this.log("onConnectionStatusChanged " + event.status);
		if (event.status.equals(ElrefenXmpp.XmppStatus.LOGGED))
		{
			this.startPingTask();
		}
		else
		{
			this.cancelPingTask();
		}
	}

	private long elapsedSinceLastStanza()
	{
		// getLastStanzaReceived is a millisecond timestamp, so this is how long the connection has
		// been silent.
		return System.currentTimeMillis() - this.connection.getLastStanzaReceived();
	}

	/**
	 * Answers the pings received from the server.
	 */
	@Override
	public final void processPacket(final Stanza packet)
	{
		this.log("Received a Ping packet from server " + packet);

		try
		{
			// The cast holds because the listener filter passes only Ping IQs; the result IQ
			// answers the server's ping.
			connection.sendStanza(IQ.createResultIQ((IQ) packet));
		}
		catch (final SmackException.NotConnectedException e)
		{
			this.log("Disconnection before sending ping response " + packet.getStanzaId());
		}
	}

	private static final String TAG = "FixedPingManager";

	private void log(String msg)
	{
		this.logger.log(TAG + " " + msg);
	}

	final class PingTask extends TimerTask
	{
		@Override
		public final void run()
		{
			// A disconnected run does nothing, but the task stays scheduled and tries again next
			// period.
			if (!isConnected())
			{
				return;
			}

			long elapsed = elapsedSinceLastStanza();

			log("Last elapsed " + elapsed / 1000L + "s");
			// Example: 12000 ms of silence sends a ping; 8000 ms sends nothing this round, since
			// recent traffic already proves the link works.
			if (elapsed > 10000L)
			{
				log("min elapsed exceeded, PING sent");

				final Ping pingQuery = new Ping();
				stanzaId = pingQuery.getStanzaId();

				// Collects the response whose id matches the ping.
				collector = connection.createPacketCollector(filter);

				try
				{
					if (isConnected())
					{
						try
						{
							connection.sendStanza(pingQuery);
						}
						catch (final SmackException.NotConnectedException e)
						{
							log("Disconnection before sending ping " + pingQuery.getStanzaId());
						}

						// Blocks the timer thread for up to pongTimeoutMs; it returns null when no
						// matching stanza came in time.
						Stanza response = collector.nextResult(config.pongTimeoutMs);

						long newElapsed = elapsedSinceLastStanza();
						if (response != null)
						{
							log("Received PONG");
						}
						else if (newElapsed > 10000L)
						{
							if (elapsed <= 10000L)
							{
								log("Issue reproduced, FixedPingManager has killed " +
									"the connection and could have checked elapsed " +
									"time again... elapsed:" + elapsed);
							}

							log("Did not receive pong : " + pingQuery.getPacketID() +
								" and newElapsed is " + newElapsed / 1000L + "s");
							eventBus.postError(new XmppEvent.NetworkNotResponding());
						}
					}
				}
				finally
				{
					// Cancelling the collector removes it from the connection, whether or not the
					// send or the wait failed.
					if (collector != null)
					{
						collector.cancel();
					}
				}
			}
		}
	}
}
