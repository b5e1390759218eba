package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collections;

import unnamed.FilteringIterator;
import unnamed.IndexPredicate;
import unnamed.IntRange;
import unnamed.OptionalIndex;

/**
 * List of conversation rows; it starts empty.
 */
public class ConversationElementCollection extends ListAdapteeCollection<ConversationElement> {

    public ConversationElementCollection() {
        super(Collections.<ConversationElement>emptyList());
    }

    /**
     * Returns the index of the first UNREAD_MARKER element, or empty when there is none or the
     * list is empty. Each call scans linearly from the start.
     */
    public final OptionalIndex findUnreadMarker() {
        final IntRange range = IntRange.range(0, this.size());
        final ConversationElementCollection that = this;
        final IndexPredicate predicate = index -> that.isUnreadMarkerAt(index);
        // Keeps only the indices that point at the unread marker and takes the first one
        final IntRange filtered = new IntRange(range.params, new FilteringIterator(range.iterator, predicate));
        if (filtered.iterator.hasNext()) {
            return OptionalIndex.of(filtered.iterator.nextInt());
        }
        return OptionalIndex.empty();
    }

    /**
     * Indices only run from 0 to size - 1, so get stays in bounds.
     */
    private boolean isUnreadMarkerAt(int index) {
        ConversationElement element = get(index);
        return element.type == Type.UNREAD_MARKER;
    }
}
