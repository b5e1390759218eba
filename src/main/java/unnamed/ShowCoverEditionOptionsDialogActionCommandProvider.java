package unnamed;


import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(mv = {1, 1, 13}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/elrefen/messenger/conversations/groupchat/cover/ShowCoverEditionOptionsDialogActionCommandProvider;", "", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "connectionMonitor", "Lcom/elrefen/messenger/core/services/ConnectionMonitor;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/messenger/core/services/ConnectionMonitor;)V", "get", "Lcom/elrefen/messenger/conversations/groupchat/cover/ShowCoverEditionOptionsDialogActionCommand;", "listener", "Lcom/elrefen/messenger/conversations/groupchat/cover/CoverEditionOptionsListener;", "app_exampleAllsdkRelease"})
public final class ShowCoverEditionOptionsDialogActionCommandProvider implements GroupSummaryNavigator.CoverEditionOptionsCommandProvider {
    private final FeedbackProvider feedbackProvider;
    private final ResourceProvider resourceProvider;
    private final ConnectionMonitor connectionMonitor;

    public final ShowCoverEditionOptionsDialogActionCommand get(CoverEditionOptionsListener listener) {
        return new ShowCoverEditionOptionsDialogActionCommand(this.feedbackProvider, this.resourceProvider, listener, this.connectionMonitor);
    }

    public ShowCoverEditionOptionsDialogActionCommandProvider(FeedbackProvider feedbackProvider, ResourceProvider resourceProvider, ConnectionMonitor connectionMonitor) {
        super();

        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.connectionMonitor = connectionMonitor;
    }
}
