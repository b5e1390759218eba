/*
 * Callback interface with a single no-argument notification for a tapped action.
 */
package unnamed;

public interface ActionTapListener {
    void onActionTapped();
}
