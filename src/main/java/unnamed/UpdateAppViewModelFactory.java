package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The explore page's closing module (ExploreItemViewModelMapper asks for it): the prompt to update the app, or its
 * empty case when the page holds nothing else; either one's tap updates the app (NavigateToUpdateAppAction).
 */
public final class UpdateAppViewModelFactory {
    private final NavigateToUpdateApp navigateToUpdateApp;

    public UpdateAppViewModelFactory(NavigateToUpdateApp navigateToUpdateApp) {
        this.navigateToUpdateApp = navigateToUpdateApp;
    }

    public final List<ExploreItemViewModel> build(boolean onlyModule) {
        NavigateToUpdateAppAction action = new NavigateToUpdateAppAction(navigateToUpdateApp);
        return Collections.singletonList(onlyModule ? new UpdateAppEmptyCaseViewModel(action) : new UpdateAppViewModel(action));
    }
}
