/*
 * Persists pending message-deletion requests as one map from identifier to entity, stored as a
 * single object under one key of a key-value store. Every operation reads the whole map through
 * loadRequests, builds a new map and writes it all back through storeRequests. Requests are mapped
 * to plain-string entities on save and mapped back on listing and pop. pop returns the request for
 * an identifier and removes it. deleteAllRequestsForConversationJid drops every request that
 * touches a given conversation.
 */
package unnamed;

import com.annimon.stream.function.Function;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.google.gson.reflect.TypeToken;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageDeletionRequestDiskStorage implements MessageDeletionRequestStorage {
  private final KeyValueStorage keyValueStorage;
  private final MessageDeletionRequestToMessageDeletionEntityMapper requestMapper;
  final MessageDeletionEntityMapperToMessageDeletionRequest entityMapper;

  public MessageDeletionRequestDiskStorage(KeyValueStorage keyValueStorage,
    MessageDeletionRequestToMessageDeletionEntityMapper requestMapper,
    MessageDeletionEntityMapperToMessageDeletionRequest entityMapper) {
    Intrinsics.checkParameterIsNotNull(keyValueStorage, "keyValueStorage");
    Intrinsics.checkParameterIsNotNull(requestMapper, "requestMapper");
    Intrinsics.checkParameterIsNotNull(entityMapper, "entityMapper");
    this.keyValueStorage = keyValueStorage;
    this.requestMapper = requestMapper;
    this.entityMapper = entityMapper;
  }

  @Override
  public final Collection<MessageDeletionRequest> getRequests() {
    // Only the values are used, so the identifiers are dropped and callers get the bare requests
    // in the map's iteration order.
    Iterable<MessageDeletionRequestEntity> iterable =
      (Iterable) loadRequests().values();
    Collection<MessageDeletionRequest> collection =
      (Collection<MessageDeletionRequest>) new ArrayList<MessageDeletionRequest>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (MessageDeletionRequestEntity requestEntity : iterable) {
      collection.add(MessageDeletionEntityMapperToMessageDeletionRequest.map(requestEntity));
    }
    return (Collection)(List)collection;
  }

  @Override
  public final Optional<MessageDeletionRequest> pop(String identifier) {
    Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    // The map is loaded once, and that same snapshot is used both to look up the request and to
    // build the map that is written back.
    final Map map = loadRequests();
    // The Optional is empty when the identifier has no entry; otherwise the found entity is mapped
    // to a domain request through the function.
    Optional<MessageDeletionRequest> optional =
      OptionalKt.toOptional(map.get(identifier)).map(new Function() {
        @Override public final Object apply(Object o) {
          MessageDeletionRequestEntity requestEntity = (MessageDeletionRequestEntity) o;
          Intrinsics.checkExpressionValueIsNotNull(requestEntity, "it");
          return MessageDeletionEntityMapperToMessageDeletionRequest.map(requestEntity);
        }
      });
    // The popped request is removed from storage
    Intrinsics.checkParameterIsNotNull(map, "receiver$0");
    // Copies into a mutable map so the loaded snapshot stays unchanged. The copy without the
    // identifier is written back even when nothing was found, which rewrites the same contents.
    Map map1 = MapsKt.toMutableMap(map);
    map1.remove(identifier);
    storeRequests(MapsKt.toMap(map1));
    Intrinsics.checkExpressionValueIsNotNull(optional, "request");
    return optional;
  }

  @Override
  public final void save(String identifier,
    MessageDeletionRequest request) {
    Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    Intrinsics.checkParameterIsNotNull(request, "request");
    Intrinsics.checkParameterIsNotNull(request, "request");
    // Converts the request to its string form: each conversation's Jid becomes its toString, the
    // timestamp is copied, and the messages go through the static message mapper.
    Iterable<MessageDeletionRequestConversationMessages> conversationMessages = (Iterable) request.conversationMessages;
    int capacity = CollectionsKt.collectionSizeOrDefault(conversationMessages, 10);
    Collection collection = (Collection) new ArrayList<ConversationMessagesEntity>(capacity);
    for (MessageDeletionRequestConversationMessages conversationMessage : conversationMessages) {
      String s = conversationMessage.jid.toString();
      Intrinsics.checkExpressionValueIsNotNull(s, "conversationMessages.conversationJid.toString()");
      String lastEditionTimestamp = conversationMessage.lastEditionTimestamp;
      List<MessageEntity> list = MessageDeletionRequestToMessageDeletionEntityMapper.mapMessageEntities(conversationMessage.messages);
      collection.add(new ConversationMessagesEntity(s, lastEditionTimestamp, list));
    }
    List list = (List) collection;
    MessageDeletionRequestEntity requestEntity = new MessageDeletionRequestEntity(list);
    // Adds or replaces the entry for the identifier. A repeated identifier overwrites the earlier
    // request, and LinkedHashMap keeps that key's original position.
    Map<String, MessageDeletionRequestEntity> requests = loadRequests();
    Pair<String, MessageDeletionRequestEntity> pair = TuplesKt.to(identifier, requestEntity);
    Intrinsics.checkParameterIsNotNull(requests, "receiver$0");
    Intrinsics.checkParameterIsNotNull(pair, "pair");
    Map map1;
    // An empty store gets a single-entry map; otherwise the existing entries are copied, so the
    // new pair is added without touching the loaded map.
    if (requests.isEmpty()) {
      map1 = MapsKt.mapOf(pair);
    } else {
      LinkedHashMap map2 = new LinkedHashMap(requests);
      map2.put(pair.getFirst(), pair.getSecond());
      map1 = (Map) map2;
    }
    storeRequests(map1);
  }

  @Override
  public final void deleteAllRequestsForConversationJid(final Jid jid) {
    Intrinsics.checkParameterIsNotNull(jid, "jid");
    Map<String, MessageDeletionRequestEntity> requests = loadRequests();
    // Keeps only requests with no conversation for the jid, in their original order. Example:
    // entries a (jids x, y) and b (jid z); deleting x leaves only b.
    LinkedHashMap map1 = new LinkedHashMap();
    for (Map.Entry entry : requests.entrySet()) {
      if (
          !containsJid((MessageDeletionRequestEntity) entry.getValue(), jid)) {
        map1.put(entry.getKey(), entry.getValue());
      }
    }
    storeRequests((Map) map1);
  }

  private Map<String, MessageDeletionRequestEntity> loadRequests() {
    Map<String, MessageDeletionRequestEntity> map =
      (Map<String, MessageDeletionRequestEntity>) keyValueStorage.getObject(PreferenceKeys.messageDeletionRequests,
        new TypeToken<Map<String, ? extends MessageDeletionRequestEntity>>() {}.getType());
    // A missing entry reads as an empty map, so on first use the store behaves as if it holds no
    // requests.
    return map != null ? map : MapsKt.emptyMap();
  }

  private void storeRequests(Map<String, MessageDeletionRequestEntity> requests) {
    keyValueStorage.putObject(PreferenceKeys.messageDeletionRequests, requests);
  }

  private static boolean containsJid(MessageDeletionRequestEntity requestEntity, Jid jid) {
    Iterable<ConversationMessagesEntity> conversations = (Iterable) requestEntity.conversations;
    // The instanceof check only short-circuits an empty collection. Other iterables are scanned
    // until the first stored jid string equals jid.toString(), which is the same string form that
    // save writes.
    if (!(conversations instanceof Collection) || !((Collection) conversations).isEmpty()) {
      for (ConversationMessagesEntity conversationMessagesEntity : conversations) {
        if (Intrinsics.areEqual(conversationMessagesEntity.conversationJid, jid.toString())) {
          return true;
        }
      }
    }
    return false;
  }
}
