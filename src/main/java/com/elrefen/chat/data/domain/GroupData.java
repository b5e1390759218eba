package com.elrefen.chat.data.domain;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.xmpp.data.Jid;

import java.util.Collections;
import java.util.List;

/**
 * A group as the chat server describes it: its room, name, avatar, members and flags. A group
 * known only by its id and room has no name, avatar or members yet.
 */
public final class GroupData {
    public final ConversationId conversationId;
    public final Jid jid;
    public final String name;
    public final boolean muted;
    public final boolean invitationPending;
    public final ChatAvatar avatar;
    public final long timestamp;
    public final List<GroupConversation.Participant> participants;
    public final boolean isReadOnly;
    /** Who invited the user; the server's group info carries none, so it stays null. */
    public String invitationAuthor;
    public final boolean userIsMember;
    public final GroupTypeDTO groupType;

    public GroupData(ConversationId conversationId, Jid jid, String name, boolean muted,
            boolean invitationPending, ChatAvatar avatar, long timestamp,
            List<GroupConversation.Participant> participants, boolean isReadOnly, boolean userIsMember,
            GroupTypeDTO groupType) {
        this.conversationId = conversationId;
        this.jid = jid;
        this.name = name;
        this.muted = muted;
        this.invitationPending = invitationPending;
        this.avatar = avatar;
        this.timestamp = timestamp;
        this.participants = participants;
        this.isReadOnly = isReadOnly;
        this.userIsMember = userIsMember;
        this.groupType = groupType;
    }

    /** The marker byte stands for Kotlin's default-constructor marker and is not used. */
    public GroupData(ConversationId conversationId, Jid jid, GroupTypeDTO groupType, byte marker) {
        this(conversationId, jid, null, false, false, null, 0L,
                Collections.<GroupConversation.Participant>emptyList(), false, true, groupType);
    }
}
