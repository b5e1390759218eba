package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/** A conversation row of the search results. */
public final class ConversationSearchResultPresentationModel extends SearchResultPresentationModel {
    public final ConversationId conversationId;

    public ConversationSearchResultPresentationModel(String title, String searchTerm, CharSequence subtitle, AvatarViewModelBuilder avatarViewModelBuilder, ConversationId conversationId) {
        super(title, searchTerm, subtitle, avatarViewModelBuilder);
        this.conversationId = conversationId;
    }
}
