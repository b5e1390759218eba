/*
 * Abstract runnable task that records whether it needs a connection; the no-argument constructor
 * sets that flag to true.
 */
package unnamed;

public abstract class XmppTask implements Runnable {

	public final boolean requiresConnection;

	public XmppTask(final boolean requiresConnection) {
		this.requiresConnection = requiresConnection;
	}

	public String toString() {
		return "XmppTask [requiresConnection=" + requiresConnection + "]";
	}

	public XmppTask() {
		this(true);
	}
}
