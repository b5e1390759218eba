/*
 * Every ConnectionListener callback captures its arguments in final variables, wraps the delegate
 * call in a Runnable and hands it to the executor. The call returns as soon as the task is handed
 * off, and the wrapped listener runs on whatever thread the executor picks. Delivery order
 * therefore follows the executor: a single-threaded executor keeps the order the events arrived
 * in, while a pool may reorder them.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Decorator that relays the XMPP connection events to the wrapped listener through the executor
 * passed to the constructor.
 */
public final class ExecutorConnectionListener implements ConnectionListener {

	/**
	 * Immutable carrier for a single Executor reference.
	 */
	public static final class ExecutorHolder {
		public final Executor executor;

		public ExecutorHolder(Executor executor) {
			this.executor = executor;
		}
	}

	private final Executor executor;

	private final ConnectionListener listener;

	// The byte parameter is not used.
	public ExecutorConnectionListener(Executor executor, ConnectionListener listener, byte ignored) {
		this(executor, listener);
	}

	/**
	 * Private, so outside code reaches it only through the three-argument public constructor.
	 */
	private ExecutorConnectionListener(Executor executor, ConnectionListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	public final void connected(final XMPPConnection connection) {
		// Only the connection reference is captured; the listener sees the same object later on
		// the executor's thread.
		executor.execute(new Runnable() {
			public final void run() {
				listener.connected(connection);
			}
		});
	}

	public final void authenticated(final XMPPConnection connection,
			final boolean reconnected) {
		executor.execute(new Runnable() {
			public final void run() {
				listener.authenticated(connection, reconnected);
			}
		});
	}

	public final void connectionClosed() {
		executor.execute(new Runnable() {
			public final void run() {
				listener.connectionClosed();
			}
		});
	}

	public final void connectionClosedOnError(final Exception error) {
		executor.execute(new Runnable() {
			public final void run() {
				listener.connectionClosedOnError(error);
			}
		});
	}

	public final void reconnectionSuccessful() {
		executor.execute(new Runnable() {
			public final void run() {
				listener.reconnectionSuccessful();
			}
		});
	}

	/**
	 * The seconds value is fixed when the event arrives, so the listener receives that value even
	 * if it runs later.
	 */
	public final void reconnectingIn(final int seconds) {
		executor.execute(new Runnable() {
			public final void run() {
				listener.reconnectingIn(seconds);
			}
		});
	}

	/**
	 * The same exception instance passed in is handed to the listener.
	 */
	public final void reconnectionFailed(final Exception ex) {
		executor.execute(new Runnable() {
			public final void run() {
				listener.reconnectionFailed(ex);
			}
		});
	}
}
