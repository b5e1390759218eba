package unnamed;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B1\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/messenger/conversations/groupchat/profile/detail/actions/NoOwnerAllowedActionStrategyProvider;","", "context", "Landroid/content/Context;", "openProfileActionProvider", "Lcom/elrefen/messenger/telcoprofile/OpenProfileActionProvider;", "addAsNativeContactActionProvider", "Lcom/elrefen/messenger/telcoprofile/AddAsNativeContactActionProvider;", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "groupsAnalyticsTracker", "Lcom/elrefen/statistics/analytics/conversations/GroupsAnalyticsTracker;", "(Landroid/content/Context;Lcom/elrefen/messenger/telcoprofile/OpenProfileActionProvider;Lcom/elrefen/messenger/telcoprofile/AddAsNativeContactActionProvider;Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/statistics/analytics/conversations/GroupsAnalyticsTracker;)V","get","Lcom/elrefen/messenger/conversations/groupchat/profile/detail/actions/NoOwnerAllowedActionsStrategy;","userIsMember","", "app_exampleAllsdkRelease"})
public final class NoOwnerAllowedActionStrategyProvider {
    public final Context context;
    public final TelcoProfileActionProvider openProfileActionProvider;
    public final AddContactCommandFactory addAsNativeContactActionProvider;
    public final FeedbackProvider feedbackProvider;
    public final GroupProfileTracker groupsAnalyticsTracker;

    public NoOwnerAllowedActionStrategyProvider(
            Context context,
            TelcoProfileActionProvider openProfileActionProvider,
            AddContactCommandFactory addAsNativeContactActionProvider,
            FeedbackProvider feedbackProvider,
            GroupProfileTracker groupsAnalyticsTracker) {
        this.context = context;
        this.openProfileActionProvider = openProfileActionProvider;
        this.addAsNativeContactActionProvider = addAsNativeContactActionProvider;
        this.feedbackProvider = feedbackProvider;
        this.groupsAnalyticsTracker = groupsAnalyticsTracker;
    }
}
