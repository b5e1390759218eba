/*
 * Contract for turning terms-and-conditions action data into an ActionCommand to run later.
 */
package unnamed;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface OpenExploreTermsAndConditionsActionFactory {
    ActionCommand buildAction(ActionData.TermsAndConditionsActionData termsAndConditionsActionData);
}
