package com.elrefen.messenger.conversations.conversationscreen.ui.model;

/** The card over a conversation: none, the channel's engagement card, or the offer to add the contact. */
public enum ConversationPresentationBannerType {
    NONE, ENGAGEMENT, ADD_CONTACT
}
