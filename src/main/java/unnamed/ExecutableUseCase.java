/*
 * Declares one operation, execute, which takes no arguments and returns nothing.
 */
package unnamed;

public interface ExecutableUseCase {
    public void execute();
}
