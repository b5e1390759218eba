/*
 * Filters conversation previews into a new list and only reads the input collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConversationFiltersKt {
    
    public static final List<ConversationPreview> filterConversationsBy(Collection<? extends ConversationPreview> previews,
            boolean excludeReadOnly) {
        List<ConversationPreview> filtered = new ArrayList<>();
        for (ConversationPreview preview : previews) {
            // With excludeReadOnly false every preview is kept; with it true, a preview is dropped
            // when canWrite is false or its id is a broadcast. Kept previews stay in input order.
            if (!(excludeReadOnly && (!preview.canWrite || preview.conversationId.isBroadcast()))) {
                filtered.add(preview);
            }
        }
        return filtered;
    }
}
