/*
 * Runs an explore URL action: it offers the URL to the factory's deeplink handler and, only when
 * that returns false, opens it as a web page with the action's title.
 */
package unnamed;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenExploreUrlCommand implements ActionCommand {
    final OpenExploreUrlActionFactory factory;
    final ActionData.UrlActionData urlActionData;

    public OpenExploreUrlCommand(OpenExploreUrlActionFactory factory, ActionData.UrlActionData urlActionData) {
        this.factory = factory;
        this.urlActionData = urlActionData;
    }

    @Override
    public final void execute() {
        String url = this.urlActionData.url;
        if (!OpenExploreUrlActionFactory.getProcessAsDeeplink(factory).invoke(url)) {
            OpenExploreUrlActionFactory.processAsWeb(this.factory, this.urlActionData);
        }
    }
}
