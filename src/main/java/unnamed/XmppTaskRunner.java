/*
 * Runs the task and calls the callback's onFailure only if run throws an Exception; nothing is
 * reported on normal completion.
 */
package unnamed;

public final class XmppTaskRunner implements Runnable {

	private final XmppTask task;

	private final TaskCallback callback;

	public XmppTaskRunner(XmppTask task, TaskCallback callback) {
		this.task = task;
		this.callback = callback;
	}

	public final void run() {
		try {
			task.run();
		} catch (Exception e) {
			callback.onFailure();
		}
	}
}
