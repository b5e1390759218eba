package com.elrefen.messenger.conversations.groupchat.profile.domain;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.domain.GroupData;

/** An existing group the profile shows: its conversation and the title (subject) it was opened with. */
public final class GroupInfoData extends GroupData {
    public final ConversationId conversationId;
    public final String title;

    public GroupInfoData(ConversationId conversationId, String title) {
        this.conversationId = conversationId;
        this.title = title;
    }
}
