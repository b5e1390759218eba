package unnamed;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Builds the command that opens an explore card's detail (OpenExploreDetailActionFactoryAdapter: its screen). */
public interface OpenExploreDetailActionFactory {
    ActionCommand build(ActionData.DetailActionData detailActionData);
}
