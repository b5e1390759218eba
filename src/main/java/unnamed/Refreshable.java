/*
 * Asks the implementer to refresh itself.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
