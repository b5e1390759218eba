package unnamed;

import android.content.DialogInterface;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.data.Jid;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/action/ShowRemoveGroupInOneStepDialogWithAction;", "Lcom/elrefen/messenger/ui/component/view/actions/ActionCommand;", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "conversationsAnalyticsTracker", "Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;", "jid", "Lcom/elrefen/xmpp/data/Jid;", "deleteGroupInOneStep", "Lcom/elrefen/messenger/conversations/recentsv2/domain/DeleteGroupInOneStep;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/statistics/analytics/conversations/ConversationsAnalyticsTracker;Lcom/elrefen/xmpp/data/Jid;Lcom/elrefen/messenger/conversations/recentsv2/domain/DeleteGroupInOneStep;)V", "execute", "", "app_movistarARAllsdkRelease"})
public final class ShowRemoveGroupInOneStepDialogWithAction implements ActionCommand {
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    private final DeleteGroupInOneStep deleteGroupInOneStep;
    private final FeedbackProvider feedbackProvider;
    private final Jid jid;

    public ShowRemoveGroupInOneStepDialogWithAction(FeedbackProvider feedbackProvider, ConversationsAnalyticsTracker conversationsAnalyticsTracker, Jid jid, DeleteGroupInOneStep deleteGroupInOneStep) {
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(conversationsAnalyticsTracker, "conversationsAnalyticsTracker");
        Intrinsics.checkParameterIsNotNull(jid, "jid");
        Intrinsics.checkParameterIsNotNull(deleteGroupInOneStep, "deleteGroupInOneStep");
        this.feedbackProvider = feedbackProvider;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.jid = jid;
        this.deleteGroupInOneStep = deleteGroupInOneStep;
    }

    @Override // com.elrefen.messenger.ui.component.view.actions.ActionCommand
    public void execute() {
        ConversationsAnalyticsTracker conversationsAnalyticsTracker = this.conversationsAnalyticsTracker;
        ConversationsAnalyticsTracker.ConversationType conversationType = ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP;
        conversationsAnalyticsTracker.trackDeleteDialogShown(conversationType);
        this.feedbackProvider.alertDialog(R.string.remove_channel_group_message).setTitleRes(R.string.delete_conversation_title).setPositiveButtonRes(R.string.ok_button, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int which) {
                conversationsAnalyticsTracker.trackDeleteConfirmed(ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP);
                DeleteGroupInOneStep deleteGroupInOneStep = ShowRemoveGroupInOneStepDialogWithAction.this.deleteGroupInOneStep;
                Jid jid = ShowRemoveGroupInOneStepDialogWithAction.this.jid;
                Intrinsics.checkParameterIsNotNull(jid, "jid");
                deleteGroupInOneStep.chatBus.onItemSelected(new XmppAction.DeleteRoom(jid));
            }
        }).setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int which) {
                ShowRemoveGroupInOneStepDialogWithAction.this.conversationsAnalyticsTracker.trackDeleteCancelled(ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP);
            }
        }).show();
    }
}
