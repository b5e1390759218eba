package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateElement;
import unnamed.OptionalIndex;
import unnamed.UnreadMarkerElement;

/** The chat screen scrolls to the unread marker: its row's index, or none without one. */
@RunWith(RobolectricTestRunner.class)
public class ConversationElementCollectionTest {

    @Test
    public void findsTheFirstUnreadMarkerAndNoneWithoutIt() {
        ConversationElementCollection rows = new ConversationElementCollection();
        rows.add(new DateElement("Monday"));
        rows.add(new DateElement("Tuesday"));
        assertFalse(rows.findUnreadMarker().isPresent);

        rows.add(new UnreadMarkerElement(3, "3 new messages"));
        rows.add(new UnreadMarkerElement(1, "1 new message"));
        OptionalIndex marker = rows.findUnreadMarker();
        assertTrue(marker.isPresent);
        assertEquals(2, marker.value);
    }
}
