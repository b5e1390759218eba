/*
 * Defines the conversation commands posted on the chat bus. Each nested class is a BusPostableItem
 * carrying the ids and values that one action needs, such as deleting history, marking messages
 * read, typing state or resending undelivered messages. TChatCore.post reads getDomains and
 * getAffinity to pick a listener and a delivery call, so these two getters do the routing. Every
 * class returns DEFAULT_DOMAINS, and all but ResendMessages use ANY affinity; the getters are
 * final, so a subclass cannot reroute an event. Classes with constructors are immutable, while
 * those with bare public fields must be filled in after construction and before posting.
 */
package com.elrefen.chat.bus;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusPostableItem;

public interface ConversationInteraction {

  /** The conversation's actions go to the chat's domain. */
  BusPostableItem.DomainList DEFAULT_DOMAINS = BusPostableItem.CHAT_DOMAINS;

  /**
   * Holds only the conversation whose history is to be deleted; the id is fixed at construction
   * and is not checked for null here.
   */
  class DeleteConversationHistoryEvent implements BusPostableItem {

    public final ConversationId conversationId;

    public DeleteConversationHistoryEvent(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    /**
     * ANY is neither MAIN_THREAD nor THREAD, so TChatCore.post delivers this event through
     * onItemUpdated.
     */
    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  class MarkMessagesAsRead implements BusPostableItem {

    public final ConversationId conversationId;
    public final boolean markAsRead;

    /**
     * Sets markAsRead to true; the two-argument form is the only way to post this event with
     * markAsRead false.
     */
    public MarkMessagesAsRead(ConversationId conversationId) {
      this(conversationId, true);
    }

    public MarkMessagesAsRead(ConversationId conversationId, boolean markAsRead) {
      this.conversationId = conversationId;
      this.markAsRead = markAsRead;
    }

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * Has no constructor, so conversationId starts null and must be assigned after construction and
   * before posting.
   */
  class UnMuteConversation implements BusPostableItem {

    public ConversationId conversationId;

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * All four fields are public and mutable and start as null or false, so the poster fills them in
   * before posting.
   */
  class AddGsmMessageLocally implements BusPostableItem {
    public String richBody;
    public ConversationId conversationId;
    public boolean isIncoming;
    public String xmppTimestamp;

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * Identifies the message by its conversation plus its xmppTimestamp; both fields stay null until
   * set.
   */
  class RemoveMessage implements BusPostableItem {
    public ConversationId conversationId;
    public String xmppTimestamp;

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  class RemoveUndeliveredChatMessage implements BusPostableItem {
    public final ConversationId conversationId;
    public final String messageId;

    public RemoveUndeliveredChatMessage(ConversationId conversationId, String messageId) {
      this.conversationId = conversationId;
      this.messageId = messageId;
    }

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * Carries no data and names no conversation; its THREAD affinity makes TChatCore.post deliver it
   * through onItemSelected, unlike the ANY events here.
   */
  class ResendMessages implements BusPostableItem {

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.THREAD;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * Carries the body along with the two ids, whereas RemoveUndeliveredChatMessage has only the
   * ids.
   */
  class ResendUndeliveredChatMessage implements BusPostableItem {
    public final ConversationId conversationId;
    public final String body;
    public final String messageId;

    public ResendUndeliveredChatMessage(ConversationId conversationId, String body, String messageId) {
      this.conversationId = conversationId;
      this.body = body;
      this.messageId = messageId;
    }

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  class ResendUndeliveredChatMessagesForConversation implements BusPostableItem {
    public ConversationId conversationId;

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }

  /**
   * isTyping is final, so each change of typing state is posted as a new event.
   */
  class SetIsTyping implements BusPostableItem {
    public final ConversationId conversationId;
    public final boolean isTyping;

    public SetIsTyping(ConversationId conversationId, boolean isTyping) {
      this.conversationId = conversationId;
      this.isTyping = isTyping;
    }

    @Override
    public final BusPostableItem.Affinity getAffinity() {
      return BusPostableItem.Affinity.ANY;
    }

    @Override
    public final BusPostableItem.DomainList getDomains() {
      return DEFAULT_DOMAINS;
    }
  }
}
