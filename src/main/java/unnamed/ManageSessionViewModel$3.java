/*
 * Handles the answer to the close-all-sessions confirmation dialog that onCloseAllSessions shows.
 * A POSITIVE result logs a confirm event and closes every other session; any other result logs a
 * cancel tap. It returns Unit because it is passed as a one-argument Kotlin function.
 */
package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageSessionViewModel$3
extends Lambda
implements Function1 {
    final ManageSessionViewModel this$0;

    public ManageSessionViewModel$3(ManageSessionViewModel manageSessionViewModel) {
        // The 1 passed to Lambda is the function's arity, matching the single dialog result it
        // takes.
        super(1);
        this.this$0 = manageSessionViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        FeedbackFactory.Result result = (FeedbackFactory.Result) o;
        // Throws if the dialog resolved with null, before either branch runs.
        Intrinsics.checkParameterIsNotNull(result, "result");
        if (FeedbackFactory.Result.POSITIVE == result) {
            SettingsAnalytics settingsAnalyticsTracker = ManageSessionViewModel.getSettingsAnalyticsTracker(this.this$0);
            settingsAnalyticsTracker.tracker.trackEvent(new AnalyticsEvent("session_management", "close_all_sessions_confirm", "close_session", null, 8));
            ManageSessionViewModel.handleCloseOthersSession(this.this$0);
        } else {
            ManageSessionViewModel.getSettingsAnalyticsTracker(this.this$0).optionTapped("cancel");
        }
        return Unit.INSTANCE;
    }
}
