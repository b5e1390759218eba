/*
 * Maps one input value to a result, possibly of another type.
 */
package unnamed;

public interface ValueTransformer<T, R> {
    R execute(T value);
}
