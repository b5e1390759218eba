/*
 * Reacts to a refused call permission by showing an informational snackbar whose Settings action
 * calls CallsNavigator.openAppSettings with the stored context. The snackbar is built through the
 * injected FeedbackProvider each time the permission is denied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ShowCallPermissionFeedbackAdapter implements ShowCallPermissionFeedback {

    final Context context;
    private final FeedbackProvider feedbackProvider;
    final CallsNavigator startSettingsAction;

    public ShowCallPermissionFeedbackAdapter(Context context, FeedbackProvider feedbackProvider, CallsNavigator startSystemSettingsActivityAction) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(startSystemSettingsActivityAction, "startSystemSettingsActivityAction");
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.startSettingsAction = startSystemSettingsActivityAction;
    }

    @Override
    public void onPermissionDenied() {
        // The listener reads the outer adapter's context only when clicked, so the adapter stays
        // reachable for as long as the snackbar keeps its listener; a new listener is made for
        // each denial.
        this.feedbackProvider.snackbarOnContent(R.string.zero_rating_calls_permission_denied).setActionRes(R.string.settings, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CallsNavigator.openAppSettings(ShowCallPermissionFeedbackAdapter.this.context);
            }
        }).showInfo();
    }
}
