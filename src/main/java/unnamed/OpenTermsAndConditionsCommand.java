/*
 * Command that opens a terms-and-conditions URL in the external browser, with a navigation bar
 * title looked up from a string resource id, using the navigator, activity and resource provider
 * held by its factory.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenTermsAndConditionsCommand implements ActionCommand {
    final OpenExploreFullTermsAndConditionsActionFactory factory;
    final int navigationBarTitleRes;
    final String url;

    public OpenTermsAndConditionsCommand(OpenExploreFullTermsAndConditionsActionFactory openExploreFullTermsAndConditionsActionFactory, String url, int navigationBarTitleRes) {
        this.factory = openExploreFullTermsAndConditionsActionFactory;
        this.url = url;
        this.navigationBarTitleRes = navigationBarTitleRes;
    }

    @Override
    public final void execute() {
        // The title string is looked up each time the command runs, not when the command is built.
        this.factory.urlNavigator.forUrl(this.url).openInExternalBrowser().withNavigationBarTitle(this.factory.resourceProvider.getString(this.navigationBarTitleRes)).navigate(this.factory.activity);
    }
}
