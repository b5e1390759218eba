/*
 * Contract for asking whether strict-mode checking is currently switched on.
 */
package unnamed;

public interface StrictModeCheckable {
	boolean isStrictModeEnabled();
}
