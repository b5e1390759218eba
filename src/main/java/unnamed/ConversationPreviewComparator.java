package unnamed;

import java.util.Comparator;

/** Orders the conversation list: pinned conversations first, then by comparison token (newest first). */
public class ConversationPreviewComparator implements Comparator<ConversationPreview> {
    @Override
    public int compare(ConversationPreview first, ConversationPreview second) {
        if (first.pinned != second.pinned) {
            return first.pinned ? -1 : 1;
        }
        return first.comparisonToken.compareSortKey(second.comparisonToken);
    }
}
