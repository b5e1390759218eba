/*
 * Two parameterless callbacks for a panel's first and second actions.
 */
package unnamed;

public interface PanelActionsListener {
    void onFirstAction();

    void onSecondAction();
}
