/*
 * Call-screen subclass of CallsPermissionsController that adds nothing. It passes all four
 * dependencies straight to the superclass.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallFeedbackHandler extends CallsPermissionsController {
    public CallFeedbackHandler(Activity activity, PermissionRequest permissionsChecker, FeedbackProvider feedbackProvider, CallsNavigator callsNavigator) {
        super(activity, permissionsChecker, feedbackProvider, callsNavigator);
    }
}
