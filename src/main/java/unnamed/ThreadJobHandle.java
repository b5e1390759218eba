/*
 * Handle returned by startThread; it only holds the started thread.
 */
package unnamed;

public final class ThreadJobHandle implements TaskHandle {

	private final Thread thread;

	public ThreadJobHandle(final Thread thread) {
		this.thread = thread;
	}

}
