/*
 * List of conversation elements for a renderer adapter that starts empty and can look up where the
 * unread marker sits.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.IntStream;
import com.annimon.stream.OptionalInt;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collections;

import unnamed.OptionalIndex;

public class ConversationElementCollection extends ListAdapteeCollection<ConversationElement> {

    public ConversationElementCollection() {
        super(Collections.<ConversationElement>emptyList());
    }

    /**
     * Scans from index 0 upward and returns the first UNREAD_MARKER position, so with markers at 3
     * and 7 the result is 3; an empty collection or one without a marker gives an empty index.
     */
    public final OptionalIndex findUnreadMarker() {
        final ConversationElementCollection that = this;
        // Keeps only the indices that point at the unread marker and takes the first one
        final OptionalInt filtered = IntStream.range(0, this.size()).filter(index -> that.isUnreadMarkerAt(index)).findFirst();
        if (filtered.isPresent()) {
            return OptionalIndex.of(filtered.getAsInt());
        }
        return OptionalIndex.empty();
    }

    /**
     * Indices come only from the range 0 to size - 1 above, so get stays within bounds.
     */
    private boolean isUnreadMarkerAt(int index) {
        ConversationElement element = get(index);
        return element.type == ConversationElement.Type.UNREAD_MARKER;
    }
}
