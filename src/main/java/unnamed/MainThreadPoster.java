/*
 * Interface for posting tasks, posting them with a delay, or running them.
 */
package unnamed;

public interface MainThreadPoster {

	void run(Runnable task);

	void postDelayed(Runnable task, int period);

	void post(Runnable task);
}
