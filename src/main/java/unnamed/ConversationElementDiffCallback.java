/*
 * Adapts two lists of conversation elements to DiffUtil so a RecyclerView can apply only the
 * changed rows. DiffUtil reads both sizes, then compares elements by position: first isSameElement
 * for identity, and then equals for content, but only on pairs already judged the same.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import java.util.List;

public final class ConversationElementDiffCallback extends DiffUtil.Callback
{
    private final List<ConversationElement> newItems;
    private final List<ConversationElement> oldItems;
    
    /**
     * Both lists are kept by reference, so they must not change while a diff runs.
     */
    public ConversationElementDiffCallback(final List<ConversationElement> oldItems, final List<ConversationElement> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
    
    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
    
    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }
    
    @Override
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        return this.oldItems.get(oldItemPosition).isSameElement(this.newItems.get(newItemPosition));
    }
    
    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // A false result makes DiffUtil report an update for this row rather than a move or
        // insert.
        return this.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }
}
