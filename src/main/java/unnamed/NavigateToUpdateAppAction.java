package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/explore/explore/ui/viewmodel/factory/action/NavigateToUpdateAppAction;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "navigateToUpdateApp", "Lcom/elrefen/explore/explore/usecase/NavigateToUpdateApp;", "(Lcom/elrefen/explore/explore/usecase/NavigateToUpdateApp;)V", "execute", "", "explore_exampleARRelease"})
public final class NavigateToUpdateAppAction implements ActionCommand {
    private final NavigateToUpdateApp navigateToUpdateApp;

    public NavigateToUpdateAppAction(NavigateToUpdateApp navigateToUpdateApp) {
        Intrinsics.checkParameterIsNotNull(navigateToUpdateApp, "navigateToUpdateApp");
        this.navigateToUpdateApp = navigateToUpdateApp;
    }

    @Override
    public final void execute() {
        NavigateToUpdateApp navigateToUpdateApp = this.navigateToUpdateApp;
        navigateToUpdateApp.exploreTracker.analyticsTracker.analyticsTracker.trackEvent(new AnalyticsEvent("explore_interaction", "update_app", null, null, 12));
        navigateToUpdateApp.openGooglePlayActionFactory.buildAction().execute();
    }
}
