package unnamed;

/**
 * Maps a search result to the row that shows it: a contact shows its first participant's subtitle
 * and avatar, and is badged when that participant uses the app; a conversation shows its title
 * detail and its avatar (a text placeholder where that avatar is not rendered).
 */
public class SearchResultToSearchResultPresentationModel {
    public SearchResultPresentationModel map(SearchResult searchResult, String searchTerm) {
        if (searchResult instanceof ContactSearchResult) {
            ConversationInfo participant = ((ContactSearchResult) searchResult).participants.get(0);
            ConversationInfo.AvatarInfo avatar = participant.getAvatar();
            return new ContactSearchResultPresentationModel(searchResult.title, searchTerm, participant.getSubtitle(),
                    AvatarInfoFactory.fromUrl(avatar == null ? null : avatar.getUrl(), searchResult.title), participant.getUserId() != null);
        }
        ConversationSearchResult conversation = (ConversationSearchResult) searchResult;
        AvatarViewModelBuilder avatar = AvatarInfoFactory.fromRenderInfo(conversation.chatAvatar == null ? null : conversation.chatAvatar.renderInfo);
        return new ConversationSearchResultPresentationModel(conversation.title, searchTerm, conversation.titleDetail.orElse(null),
                avatar != null ? avatar : AvatarInfoFactory.fromUrl(null, conversation.title), conversation.conversationId);
    }
}
