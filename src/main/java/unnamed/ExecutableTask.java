/*
 * Contract for work that is started by calling execute, which takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface ExecutableTask {
	void execute();
}
