package com.elrefen.messenger.richmedia;

import com.elrefen.chat.data.domain.GroupType;

import unnamed.RichMediaChunk;

/**
 * An event of a conversation (a member joined, the group was renamed ...): its kind, its text and
 * who and what it concerns.
 */
public class RichMediaChatEventChunk extends RichMediaChunk {
    public String eventType;
    public String eventText;
    public EventDetails eventDetails;

    @Override
    public String getType() {
        return "chat_event";
    }

    /** Who did it (initiator), whom it concerns (author), and the group it happened in. */
    public static class EventDetails {
        public String authorId;
        public String initiatorId;
        public String mucName;
        public GroupType groupType;
        public GroupAvatar groupAvatar;
    }
}
