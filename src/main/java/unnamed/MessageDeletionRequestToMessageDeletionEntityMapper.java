/*
 * Turns domain messages to delete into storable entities. Each entity keeps the timestamp and
 * author id and stores the author type as its string, and the list order is preserved. The disk
 * storage calls this when it saves a request.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageDeletionRequestToMessageDeletionEntityMapper {
  public static List<MessageEntity> mapMessageEntities(List<MessageToDelete> list) {
    Iterable<MessageToDelete> iterable = (Iterable) list;
    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
    Collection<MessageEntity> collection = (Collection<MessageEntity>) new ArrayList<MessageEntity>(capacity);
    for (MessageToDelete messageToDelete : iterable) {
      String timestamp = messageToDelete.timestamp;
      String authorId = messageToDelete.authorId;
      // This string is what the reverse mapper later passes to AuthorType.fromString; a null value
      // fails the check below.
      String type = messageToDelete.authorType.getType();
      Intrinsics.checkExpressionValueIsNotNull(type, "it.authorType.type");
      collection.add(new MessageEntity(timestamp, authorId, type));
    }
    return (List) collection;
  }
}
