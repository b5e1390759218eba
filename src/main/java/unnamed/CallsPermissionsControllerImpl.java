/*
 * Concrete subclass that adds no behavior; it only passes its four dependencies to the abstract
 * CallsPermissionsController so the factory has a type it can construct.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallsPermissionsControllerImpl extends CallsPermissionsController {

    public CallsPermissionsControllerImpl(Activity activity,
                                          PermissionRequest permissionsHelper,
                                          FeedbackProvider feedbackProvider,
                                          CallsNavigator navigator) {
        super(activity, permissionsHelper, feedbackProvider, navigator);
    }
}
