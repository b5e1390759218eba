/*
 * Converts a stored deletion-request entity back into a domain request. Each stored conversation
 * becomes a conversation-messages object: its jid string is rebuilt into a Jid and its
 * last-edition timestamp is copied. Each stored message keeps its timestamp and author id, and its
 * author-type string is turned back into an AuthorType. Conversations and messages keep their
 * stored order. The disk storage calls map whenever it reads requests, and the request-to-entity
 * mapper handles the opposite direction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageDeletionEntityMapperToMessageDeletionRequest {
  public static MessageDeletionRequest map(MessageDeletionRequestEntity requestEntity) {
    Intrinsics.checkParameterIsNotNull(requestEntity, "requestEntity");
    // Presizes the list to the conversation count when the source is a collection; 10 is only the
    // fallback capacity for other iterables.
    Iterable<ConversationMessagesEntity> conversations =
      (Iterable) requestEntity.conversations;
    Collection<MessageDeletionRequestConversationMessages> collection = (Collection<MessageDeletionRequestConversationMessages>) new ArrayList<MessageDeletionRequestConversationMessages>(
      CollectionsKt.collectionSizeOrDefault(conversations, 10));
    for (ConversationMessagesEntity conversationMessagesEntity : conversations) {
      collection.add(mapConversations(conversationMessagesEntity));
    }

    List<MessageDeletionRequestConversationMessages> list = (List) collection;
    return new MessageDeletionRequest(list);
  }

  /**
   * Builds one conversation from the stored values: the jid is parsed from its string, and the
   * last-edition timestamp is passed through unchanged.
   */
  private static MessageDeletionRequestConversationMessages mapConversations(ConversationMessagesEntity conversationMessages) {
    return new MessageDeletionRequestConversationMessages(
        new Jid(conversationMessages.conversationJid),
        conversationMessages.lastEditionTimestamp,
        mapMessages(conversationMessages.messages)
    );
  }

  private static List<MessageToDelete> mapMessages(List<MessageEntity> list) {
    Iterable<MessageEntity> iterable = (Iterable) list;
    Collection<MessageToDelete> collection = (Collection<MessageToDelete>) new ArrayList<MessageToDelete>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (MessageEntity messageEntity : iterable) {
      String timestamp = messageEntity.timestamp;
      String authorId = messageEntity.authorId;
      AuthorType type = AuthorType.fromString(messageEntity.authorType);
      // If fromString returns null, this check throws IllegalStateException, so one unreadable
      // author type aborts the mapping of the whole request.
      Intrinsics.checkExpressionValueIsNotNull(type, "AuthorType.fromString(it.authorType)");
      collection.add(new MessageToDelete(timestamp, authorId, type));
    }
    return (List) collection;
  }
}
