/*
 * Retries session setup as a UI action. Each execute() asks the ChatTokenProvider to renew session
 * info and tags the request with the MULTIPLAN_UNKNOWN_STATE_RETRY origin. Nothing guards against
 * repeated calls, so each call issues its own renewal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.SessionOrigin;

public final class RetryMultiplanActionCommand implements ActionCommand {
    private final ChatTokenProvider renewSession;

    public RetryMultiplanActionCommand(ChatTokenProvider renewSession) {
        Intrinsics.checkParameterIsNotNull(renewSession, "renewSession");
        this.renewSession = renewSession;
    }

    @Override
    public final void execute() {
        this.renewSession.renewSessionInfo(SessionOrigin.MULTIPLAN_UNKNOWN_STATE_RETRY);
    }
}
