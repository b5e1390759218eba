package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0014R\u0011\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000b"}, d2 = {"Lcom/elrefen/messenger/contactphonebook/action/OpenCreateContactActionCommandWithTracking;", "Lcom/elrefen/statistics/analytics/ActionCommandWithTracking;", "Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "actionCommand", "conversationsAnalyticsTracker", "(Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;)V", "getConversationsAnalyticsTracker", "()Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;", "track", "", "app_movistarARAllsdkRelease"})
public final class ContactInviteAction extends ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand> {
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;

    public ContactInviteAction(ActionCommand actionCommand, ConversationsAnalyticsTracker conversationsAnalyticsTracker) {
        super(conversationsAnalyticsTracker, actionCommand);
        Intrinsics.checkParameterIsNotNull(actionCommand, "actionCommand");
        Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
    }

    @Override
    public final void track() {
        this.conversationsAnalyticsTracker.analytics.trackEvent(new AnalyticsEvent("recents_search", "empty_case_add_people", null, null, 12));
    }
}
