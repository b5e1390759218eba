/*
 * Contract for a parameterless action: execute runs it and returns nothing.
 */
package unnamed;

public interface CallAction {
    void execute();
}
