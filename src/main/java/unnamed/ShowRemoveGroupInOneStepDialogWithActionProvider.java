package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/action/ShowRemoveGroupInOneStepDialogWithActionProvider;", "", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "conversationsAnalyticsTracker", "Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;", "deleteGroupInOneStep", "Lcom/elrefen/messenger/conversations/recentsv2/domain/DeleteGroupInOneStep;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;Lcom/elrefen/messenger/conversations/recentsv2/domain/DeleteGroupInOneStep;)V", "get", "Lcom/elrefen/messenger/conversations/recentsv2/action/ShowRemoveGroupInOneStepDialogWithAction;", "jid", "Lcom/elrefen/xmpp/data/Jid;", "app_movistarARAllsdkRelease"})
public final class ShowRemoveGroupInOneStepDialogWithActionProvider {
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    private final DeleteGroupInOneStep deleteGroupInOneStep;
    private final FeedbackProvider feedbackProvider;

    public ShowRemoveGroupInOneStepDialogWithActionProvider(FeedbackProvider feedbackProvider, ConversationsAnalyticsTracker conversationsAnalyticsTracker, DeleteGroupInOneStep deleteGroupInOneStep) {
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
        Intrinsics.checkParameterIsNotNull(deleteGroupInOneStep, "deleteGroupInOneStep");
        this.feedbackProvider = feedbackProvider;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.deleteGroupInOneStep = deleteGroupInOneStep;
    }

    public final ShowRemoveGroupInOneStepDialogWithAction get(Jid jid) {
        Intrinsics.checkParameterIsNotNull(jid, "jid");
        return new ShowRemoveGroupInOneStepDialogWithAction(this.feedbackProvider, this.conversationsAnalyticsTracker, jid, this.deleteGroupInOneStep);
    }
}
