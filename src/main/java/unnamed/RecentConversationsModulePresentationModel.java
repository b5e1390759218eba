package unnamed;

import com.elrefen.messenger.commshub.view.CommsModuleTitle;

import java.util.List;

/** The recent conversations module as the screen shows it. */
public final class RecentConversationsModulePresentationModel extends CommsModuleContentPresentationModel {
    public final List<ConversationPreview> conversations;

    public RecentConversationsModulePresentationModel(CommsModuleTitle title, List<ConversationPreview> conversations) {
        super(title, (byte) 0);
        this.conversations = conversations;
    }

    @Override
    public final boolean isEmpty() {
        return conversations.isEmpty();
    }
}
