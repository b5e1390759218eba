/*
 * Holds the list of chat bar actions as a single public final field.
 */
package unnamed;

import java.util.List;

public final class ActionsBarModel {
    public final List<ChatBarAction> actions;

    public ActionsBarModel(List<ChatBarAction> actions) {
        this.actions = actions;
    }
}
