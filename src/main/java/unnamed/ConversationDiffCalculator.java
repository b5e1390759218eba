/*
 * Compares an old and a new list of conversation elements with DiffUtil and wraps the result in a
 * ChatHistoryPageState. The diff is computed eagerly on the calling thread, but the adapter is
 * updated only when release dispatches it. isLastPage reports a flag derived from the ends of the
 * two lists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import java.util.List;

/**
 * Calculates the changes between the current conversation elements and the new ones.
 */
public final class ConversationDiffCalculator {
    public static final ConversationDiffCalculator INSTANCE = new ConversationDiffCalculator();

    private ConversationDiffCalculator() {}

    public static ChatHistoryPageState calculateDiff(
            ChatAdapter adapter,
            List<? extends ConversationElement> conversationElementCollection,
            List<? extends ConversationElement> conversationElements) {
        // The raw List casts let the wildcard-typed lists reach the callback's constructor.
        ConversationElementDiffCallback diffCallback =
                new ConversationElementDiffCallback((List) conversationElementCollection, (List) conversationElements);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        int oldSize = conversationElementCollection.size();
        int newSize = conversationElements.size();
        // last element of the current collection is the same item as the last new element
        boolean shouldUpdateCurrentElement = oldSize > 0
                && newSize > 0
                && diffCallback.areItemsTheSame(oldSize - 1, newSize - 1);
        // True only when the last items differ and the new list ends with an outgoing
        // ConversationMessage, or with a GroupAvatarChangeContent whose outgoing is TRUE; a null
        // outgoing counts as false. Example: old list ends with A and new list ends with an
        // outgoing message B that is not the same item, giving true. If the new list ends with A
        // again, or is empty, the result is false.
        final boolean isLastPage;
        if (shouldUpdateCurrentElement) {
            isLastPage = false;
        } else {
            ConversationElement lastElement = CollectionsKt.lastOrNull(conversationElements);
            if (lastElement instanceof ConversationMessage) {
                isLastPage = ((ConversationMessage) lastElement).isOutgoing();
            } else if (lastElement instanceof GroupAvatarChangeContent) {
                isLastPage = Boolean.TRUE.equals(((GroupAvatarChangeContent) lastElement).outgoing);
            } else {
                isLastPage = false;
            }
        }
        return new ChatHistoryPageState() {
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public void release() {
                // Every call dispatches the same result again. Under DiffUtil's usual rule, the
                // adapter should already hold the new list when this is called.
                diffResult.dispatchUpdatesTo((RecyclerView.Adapter) adapter);
            }
        };
    }
}
