/*
 * Contract for turning resolve-URL action data, together with its card, into an ActionCommand to
 * run later.
 */
package unnamed;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface OpenExploreResolveUrlActionFactory {
    ActionCommand buildAction(ActionData.ResolveUrlActionData resolveUrlActionData, CardData cardData);
}
