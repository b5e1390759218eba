/*
 * An action command that, when executed, resolves the stored route through the UrlNavigator and
 * navigates from the stored activity. The route is resolved on each execute call, not when the
 * command is constructed.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class NavigateCommand implements ActionCommand {
    private final Activity activity;
    private final UrlNavigator navigator;
    private final String route;

    public NavigateCommand(Activity activity, UrlNavigator navigator, String route) {
        this.activity = activity;
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public final void execute() {
        this.navigator.forUrl(this.route).navigate(this.activity);
    }
}
