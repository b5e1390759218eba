package com.elrefen.messenger.conversations.recentsv2.model;

import com.elrefen.chat.conversation.ConversationType;

import unnamed.ConversationPreviewTrackingInfo;

/** A row of the recent conversations: its conversation's type and how it is reported to analytics. */
public final class ConversationPreviewPresentationModel {
    public final ConversationType type;
    public final ConversationPreviewTrackingInfo analyticsInfo;

    public ConversationPreviewPresentationModel(ConversationType type, ConversationPreviewTrackingInfo analyticsInfo) {
        this.type = type;
        this.analyticsInfo = analyticsInfo;
    }
}
