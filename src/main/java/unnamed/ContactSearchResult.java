package unnamed;

import java.util.List;

/**
 * Search hit for a contact, with the participants a chat with it would have.
 */
public final class ContactSearchResult extends SearchResult {
    public final List<ConversationInfo> participants;

    public ContactSearchResult(String title, List<ConversationInfo> participants) {
        super(title, (byte) 0);
        this.participants = participants;
    }
}
