/*
 * Keeps in-memory photo and audio-clip uploads that are still pending, grouped by conversation and
 * then by XMPP timestamp. Both stores are two-level ConcurrentHashMaps: the outer key is the
 * conversation id's toString value and the inner key is the message's timestamp. The add methods
 * create the inner map on first use with putIfAbsent, so concurrent callers end up sharing one map
 * per conversation. The get and remove methods return Optionals, and the audio collection methods
 * return copied lists. Nothing is persisted, so pending state lives only as long as this instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingMessagesRepository {

    /**
     * Public, so code outside this class can read or change photo uploads without going through
     * these methods.
     */
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, ChatPhotoUploadMessage>> pendingPhotoUploads =
            new ConcurrentHashMap<>();
    /**
     * Package-visible audio store, laid out the same way as the photo store.
     */
    final ConcurrentHashMap<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> pendingAudioClipUploads =
            new ConcurrentHashMap<>();

    /**
     * The timestamp is passed in separately here, while addAudioClipUpload reads it from the
     * message itself. A second add with the same conversation and timestamp replaces the earlier
     * upload.
     */
    public final void addPhotoUpload(ConversationId id, String xmppTimestamp, ChatPhotoUploadMessage photoUpload) {
        Intrinsics.checkParameterIsNotNull(id, "conversationId");
        Intrinsics.checkParameterIsNotNull(xmppTimestamp, "xmppTimestamp");
        Intrinsics.checkParameterIsNotNull(photoUpload, "message");

        Map<String, ConcurrentHashMap<String, ChatPhotoUploadMessage>> uploadsByConversation = this.pendingPhotoUploads;
        ConcurrentHashMap conversationUploads = uploadsByConversation.get(id.toString());
        // This is the first upload for the conversation, so the code builds a map that already
        // holds the message and then tries to publish it.
        if (conversationUploads == null) {
            ConcurrentHashMap newUploads = new ConcurrentHashMap();
            ConcurrentHashMap concurrentHashMap;
            conversationUploads = concurrentHashMap = newUploads;
            concurrentHashMap.put(xmppTimestamp, photoUpload);
            uploadsByConversation = this.pendingPhotoUploads;
            String s = id.toString();
            Intrinsics.checkExpressionValueIsNotNull(s, "conversationId.toString()");
            // putIfAbsent returns null when this thread's map was installed, and in that case the
            // message is already stored. If another thread installed a map first, putIfAbsent
            // returns that map, the message is put there instead, and the map built here is
            // dropped. Example: two threads adding to conversation "c1" at once both see null. One
            // wins, and the other's put lands in the winner's map, so both uploads survive.
            ConcurrentHashMap<String, ChatPhotoUploadMessage> existing = this.pendingPhotoUploads.putIfAbsent(s, newUploads);
            if (existing == null) {
                return;
            }
            conversationUploads = existing;
        }
        ((ConcurrentHashMap<String, ChatPhotoUploadMessage>) conversationUploads).put(xmppTimestamp, photoUpload);
    }

    /**
     * Follows the same publish-or-join steps as addPhotoUpload, with the inner key taken from
     * message.getXmppTimestamp().
     */
    public final void addAudioClipUpload(ConversationId conversationId, ChatAudioUploadMessage message) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(message, "message");

        Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> uploadsByConversation = this.pendingAudioClipUploads;
        ConcurrentHashMap conversationUploads = uploadsByConversation.get(conversationId.toString());
        if (conversationUploads == null) {
            ConcurrentHashMap newUploads = new ConcurrentHashMap();
            conversationUploads = newUploads;
            Map map = (Map) conversationUploads;
            String xmppTimestamp = message.getXmppTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(xmppTimestamp, "message.xmppTimestamp");
            map.put(xmppTimestamp, message);
            Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> map2 = this.pendingAudioClipUploads;
            String s = conversationId.toString();
            Intrinsics.checkExpressionValueIsNotNull(s, "conversationId.toString()");
            ConcurrentHashMap<String, ChatAudioUploadMessage> existing = this.pendingAudioClipUploads.putIfAbsent(s, newUploads);
            if (existing == null) {
                return;
            }
            conversationUploads = existing;
        }
        // Reached both when the conversation map already existed and when another thread's map won
        // the putIfAbsent race.
        String xmppTimestamp = message.getXmppTimestamp();
        Intrinsics.checkExpressionValueIsNotNull(xmppTimestamp, "message.xmppTimestamp");
        ((ConcurrentHashMap<String, ChatAudioUploadMessage>) conversationUploads)
                .put(xmppTimestamp, message);
    }

    /**
     * The lookup is null when either the conversation or the timestamp is absent, and that value
     * is wrapped as the Optional result; getAudioClipUpload below works the same way.
     */
    public final Optional<ChatPhotoUploadMessage> getPhotoUpload(ConversationId conversationId, String xmppTimestamp) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(xmppTimestamp, "xmppTimestamp");
        ConcurrentHashMap<String, ChatPhotoUploadMessage> uploadMessage = this.pendingPhotoUploads.get(conversationId.toString());
        ChatPhotoUploadMessage photoUpload = uploadMessage != null ? uploadMessage.get(xmppTimestamp) : null;

        return OptionalKt.toOptional(photoUpload);
    }

    public final Optional<ChatAudioUploadMessage> getAudioClipUpload(ConversationId conversationId, String xmppTimestamp) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(xmppTimestamp, "xmppTimestamp");
        ConcurrentHashMap<String, ChatAudioUploadMessage> pendingAudioMessages =
                this.pendingAudioClipUploads.get(conversationId.toString());
        ChatAudioUploadMessage chatAudioUploadMessage =
                pendingAudioMessages != null ? pendingAudioMessages.get(xmppTimestamp) : null;

        return OptionalKt.toOptional(chatAudioUploadMessage);
    }

    /**
     * Removes only the inner entry. The per-conversation map stays in the outer map even after it
     * becomes empty, and later adds reuse it.
     */
    public final Optional<ChatPhotoUploadMessage> removePhotoUpload(ConversationId conversationId,
                                                                         String xmppTimestamp) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(xmppTimestamp, "xmppTimestamp");
        ConcurrentHashMap<String, ChatPhotoUploadMessage> uploadMessage = this.pendingPhotoUploads.get(conversationId.toString());

        ChatPhotoUploadMessage removedDraft = uploadMessage != null ? uploadMessage.remove(xmppTimestamp) : null;

        return OptionalKt.toOptional(removedDraft);
    }

    public final Optional<ChatAudioUploadMessage> removeAudioClipUpload(ConversationId conversationId,
                                                                             String xmppTimestamp) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(xmppTimestamp, "xmppTimestamp");
        ConcurrentHashMap<String, ChatAudioUploadMessage> uploadMessage =
                this.pendingAudioClipUploads.get(conversationId.toString());

        ChatAudioUploadMessage removedDraft = uploadMessage != null ? uploadMessage.remove(xmppTimestamp) : null;

        return OptionalKt.toOptional(removedDraft);
    }

    /**
     * messageId is used as the timestamp key, so this returns true only for a clip stored under
     * that XMPP timestamp.
     */
    public final boolean hasAudioClipUpload(ConversationId conversationId, String messageId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");

        return getAudioClipUpload(conversationId, messageId).isPresent();
    }

    /**
     * Flattens every conversation's clips into one list. Iteration over a ConcurrentHashMap is
     * weakly consistent, so uploads added or removed during the loop may or may not appear. The
     * returned list is a copy, so later adds and removes do not show in it.
     */
    public final Collection<ChatAudioUploadMessage> getAudioClipUploads() {
        Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> uploadsByConversation = this.pendingAudioClipUploads;
        Collection allUploads = new ArrayList();

        for (Map.Entry<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> entry : uploadsByConversation.entrySet()) {
            Iterable uploads = entry.getValue().values();

            CollectionsKt.addAll((Collection) allUploads, uploads);
        }

        return (Collection) CollectionsKt.toList((Iterable) ((List) allUploads));
    }

    /**
     * Scans the outer map for keys equal to conversationId.toString(), and because keys are
     * unique, at most one conversation matches. Example: with "c1" holding two clips and "c2"
     * holding one, asking for c1 returns a list of two, while an unknown id returns an empty list.
     */
    public final Collection<ChatAudioUploadMessage> getAudioClipUploads(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> uploadsByConversation =
                (Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>>) this.pendingAudioClipUploads;
        Map matchingConversations = new LinkedHashMap();

        for (Map.Entry entry : uploadsByConversation.entrySet()) {
            if (Intrinsics.areEqual((String) entry.getKey(), conversationId.toString())) {
                matchingConversations.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>> matchingUploads =
                (Map<String, ConcurrentHashMap<String, ChatAudioUploadMessage>>) matchingConversations;
        Collection allUploads = new ArrayList();

        for (Map.Entry entry : matchingUploads.entrySet()) {
            Iterable uploads = ((ConcurrentHashMap) entry.getValue()).values();

            CollectionsKt.addAll((Collection) allUploads, uploads);
        }

        return (Collection) CollectionsKt.toList((Iterable) ((List) allUploads));
    }
}
