package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tH\u0086\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/chat/components/GetConversationPendingMessages;", "", "pendingMessagesRepository", "Lcom/elrefen/chat/data/PendingMessagesRepository;", "(Lcom/elrefen/chat/data/PendingMessagesRepository;)V", "invoke", "", "Lcom/elrefen/chat/data/message/ChatMessage;", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "chat_exampleARRelease"})
public final class ConversationPendingMessagesUseCase {
    private final PendingMessagesRepository pendingMessagesRepository;

    public ConversationPendingMessagesUseCase(PendingMessagesRepository pendingMessagesRepository) {
        Intrinsics.checkParameterIsNotNull(pendingMessagesRepository, "pendingMessagesRepository");
        this.pendingMessagesRepository = pendingMessagesRepository;
    }

    public final List<ChatMessage> getPendingMessages(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return CollectionsKt.sortedWith(CollectionsKt.plus((Collection) CollectionsKt.toList((Iterable) getPendingPhotoUploadMessages(conversationId)), (Iterable) this.pendingMessagesRepository.getAudioClipUploads(conversationId)), (Comparator) new ChatMessageComparator());
    }

    // Collects the photo uploads of every entry whose key equals the conversation id.
    private final List<ChatMessage> getPendingPhotoUploadMessages(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Map<String, ConcurrentHashMap<String, ChatPhotoUploadMessage>> photoUploads = (Map) this.pendingMessagesRepository.pendingPhotoUploads;
        Map map = (Map) new LinkedHashMap<>();
        for (Map.Entry entry : photoUploads.entrySet()) {
            if (Intrinsics.areEqual((String) entry.getKey(), conversationId.toString())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        Collection collection = (Collection) new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            CollectionsKt.addAll(collection, (Iterable) ((ConcurrentHashMap) entry.getValue()).values());
        }
        return (List) collection;
    }
}
