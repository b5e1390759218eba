/*
 * Abstract base whose private constructor allows subclassing only from inside its own body.
 */
package unnamed;

public abstract class ApiFailure {
    private ApiFailure() { }
}
