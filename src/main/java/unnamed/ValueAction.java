/*
 * Consumes a single value for its side effects, returning nothing.
 */
package unnamed;

public interface ValueAction<T> {
    void execute(T value);
}
