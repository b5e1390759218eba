/*
 * Orders ChatMessage objects by their epoch-millisecond timestamps, oldest first, as a
 * serialisable comparator for SortedCollection. Only ties within the same millisecond go to
 * DateTimeConverter, which compares the XMPP timestamp strings.
 */
package com.elrefen.chat.data.message;

import com.elrefen.commons.collections.SortedCollection;

import unnamed.DateTimeConverter;

public class ChatMessageComparator implements SortedCollection.SerializableComparator {

    @Override
    public int compare(final Object aOne, final Object aOther) {
        // Both arguments are cast without a check, so any non-ChatMessage throws
        // ClassCastException.
        final ChatMessage chatMessageOne = (ChatMessage) aOne;
        final ChatMessage chatMessageOther = (ChatMessage) aOther;

        int result = chatMessageOne.getTimestamp().compareTo(chatMessageOther.getTimestamp());
        if (result == 0) {
            // Within the same millisecond, fall back to comparing the XMPP timestamps
            result = DateTimeConverter.compareTimestamps(chatMessageOne.getXmppTimestamp(),
                                                         chatMessageOther.getXmppTimestamp());
        }
        return result;
    }

}
