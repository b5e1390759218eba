/*
 * Callback that is handed a single boolean through onFlagChanged.
 */
package unnamed;

public interface FlagListener {
    void onFlagChanged(boolean ok);
}
