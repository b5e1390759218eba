/*
 * A single deprecated query that reports whether something is available.
 */
package unnamed;

public interface ToggleAvailability {
    @Deprecated
    boolean isAvailable();
}
