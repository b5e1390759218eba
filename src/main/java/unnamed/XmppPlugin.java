/*
 * Base for the plugins: each constructed plugin joins a static set, and the static closeAll,
 * resetAll and onDisconnectedAll pass the call to every member. Each plugin records the listeners
 * and interceptors it added, so it can remove them from its connection. setConnection moves a
 * plugin to a new connection by removing its listeners and calling start again.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;

/**
 * Base class for the XMPP plugins. Each plugin can be registered to the event bus as a
 * potential subscriber.
 *
 * Calling the lifecycle method {@link #close()} removes its stanza listeners and
 * unregisters it from the bus.
 */
public abstract class XmppPlugin
{
	/**
	 * A HashSet, so subclass equals and hashCode decide membership; every access locks the set
	 * itself.
	 */
	private static final Set<XmppPlugin> allPlugins = new HashSet<>();

	public XMPPConnection connection;
	public final EventSink eventBus;

	/**
	 * Only listeners added through addPacketListener and addPacketInterceptor are tracked here.
	 */
	private final Set<StanzaListener>
		asyncListeners = new HashSet<>(),
		interceptors = new HashSet<>();

	protected XmppPlugin(final XMPPConnection connection, final EventSink bus)
	{
		if (connection == null)
		{
			throw new IllegalArgumentException("A valid connection must be provided");
		}

		if (bus == null)
		{
			throw new IllegalArgumentException("A not null bus must be provided");
		}

		this.connection = connection;
		this.eventBus = bus;

		// Runs while the subclass is still being built, with only connection and eventBus set.
		synchronized (XmppPlugin.allPlugins)
		{
			XmppPlugin.allPlugins.add(this);
		}
	}

	public static void closeAll()
	{
		synchronized (allPlugins)
		{
			for (final XmppPlugin plugin : allPlugins)
			{
				plugin.close();
			}
			// closeAll empties the set after closing every member; resetAll and onDisconnectedAll
			// keep the members.
			allPlugins.clear();
		}
	}

	public static void resetAll()
	{
		synchronized (allPlugins)
		{
			for (final XmppPlugin plugin : allPlugins)
			{
				plugin.reset();
			}
		}
	}

	public static void onDisconnectedAll()
	{
		synchronized (allPlugins)
		{
			for (final XmppPlugin plugin : allPlugins)
			{
				plugin.onDisconnected();
			}
		}
	}

	protected abstract XmppPlugin start();

	protected final void registerWithBus()
	{
		this.eventBus.postEvent(this);
	}

	public final boolean isConnected()
	{
		return connection != null && connection.isConnected();
	}

	public final void setConnection(final XMPPConnection connection)
	{
		// Listeners come off the old connection before the field changes; start then registers
		// again on the new one.
		this.removeListeners();
		this.connection = connection;
		this.start();
	}

	public void reset()
	{
		this.removeListeners();
	}

	protected void onDisconnected()
	{
		this.removeListeners();
	}

	public void close()
	{
		this.removeListeners();
		this.eventBus.postAction(this);
	}

	protected final void addPacketListener(final StanzaListener listener, final StanzaFilter filter)
	{
		// On a disconnected connection the listener is neither added nor tracked; it is added only
		// if start runs again later, as setConnection does.
		if (this.isConnected())
		{
			this.connection.addAsyncStanzaListener(listener, filter);
			this.asyncListeners.add(listener);
		}
	}

	protected final void addPacketInterceptor(final StanzaListener listener,
												  final StanzaFilter filter)
	{
		if (this.isConnected())
		{
			this.connection.addPacketInterceptor(listener, filter);
			this.interceptors.add(listener);
		}
	}

	private void removeListeners()
	{
		if (this.connection != null)
		{
			for (final StanzaListener listener : this.asyncListeners)
			{
				this.connection.removeAsyncStanzaListener(listener);
			}
			for (final StanzaListener listener : this.interceptors)
			{
				this.connection.removePacketInterceptor(listener);
			}
		}
		// The sets are cleared even when the connection is null, so stale entries never carry
		// over.
		this.interceptors.clear();
		this.asyncListeners.clear();
	}
}
