/*
 * Declares a command that runs with a single string argument passed in.
 */
package unnamed;

public interface StringCommand {
    void execute(String str);
}
