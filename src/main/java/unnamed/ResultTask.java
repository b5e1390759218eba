/*
 * A unit of work that runs with no input and returns a value.
 */
package unnamed;

public interface ResultTask<R> {
    R execute();
}
