/*
 * Base class for conversation actions that gives subclasses notifyConversation, which forwards a
 * conversation id to the listener passed in at construction.
 */
package com.elrefen.chat.components.messaging;

import com.elrefen.chat.conversation.ConversationId;

import unnamed.ConversationModifiedListener;

public abstract class ConversationActionLifeCycle {

  private final ConversationModifiedListener actions;

  public ConversationActionLifeCycle(ConversationModifiedListener actions) {
    this.actions = actions;
  }

  protected final void notifyConversation(ConversationId conversationId) {
    actions.notifyConversationModified(conversationId);
  }

}
