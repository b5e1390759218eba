/*
 * Serializable holder for a group conversation's id and subject, which converts them into a
 * GroupInfoData for opening the group profile.
 */
package com.elrefen.messenger.conversations.groupchat.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;

import java.io.Serializable;

public class OpenGroupProfileActionData implements Serializable {

  private ConversationId conversationId;
  private String subject;

  public OpenGroupProfileActionData(ConversationId conversationId, String subject) {
    this.conversationId = conversationId;
    this.subject = subject;
  }

  /**
   * Each call builds a new GroupInfoData from the two stored fields.
   */
  public final GroupInfoData toGroupInfoData() {
    return new GroupInfoData(conversationId, subject);
  }
}
