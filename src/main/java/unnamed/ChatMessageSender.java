/*
 * Turns user actions in a chat into outgoing messages and analytics events. Text, reply and rich
 * media messages are built synchronously and handed to the listener obtained from messageSender.
 * Media first goes through MediaUploadBatch, and a PhotoUploadRequest reaches the listener from
 * sharedMessageSender only once that batch completes. Each provider is resolved with get() at send
 * time rather than at construction. Text and media sends each track one analytics event; reply and
 * rich media sends track none here.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ChatMessageSender {
    private final Provider<MessageListener> messageSender;
    private final Provider<StatusListener> sharedMessageSender;
    private final ChatEventFactory messageFactory;
    private final MediaUploadBatch batchUploader;
    public final Provider<DeleteGroupCallback> pendingMessages;
    public final DeferredBundle statsReporter;
    public final ChatAnalyticsTracker analyticsTracker;
    public final ValueChecks valueChecks;

    public ChatMessageSender(MediaUploadBatch batchUploader, ValueChecks valueChecks,
        ChatEventFactory messageFactory,
        Provider<DeleteGroupCallback> pendingMessages,
        Provider<MessageListener> messageSender,
        Provider<StatusListener> sharedMessageSender,
        DeferredBundle statsReporter,
        ChatAnalyticsTracker analyticsTracker) {
        this.batchUploader = batchUploader;
        this.valueChecks = valueChecks;
        this.messageFactory = messageFactory;
        this.pendingMessages = pendingMessages;
        this.messageSender = messageSender;
        this.sharedMessageSender = sharedMessageSender;
        this.statsReporter = statsReporter;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Builds the message with no reply target, dispatches it, then tracks the text length; a null
     * text counts as 0, while "hi" tracks 2.
     */
    public final void sendTextMessage(ConversationId conversationId, String text) {
        OutgoingMessage message = ChatEventFactory.create(conversationId, text, null);
        messageSender.get().onMessage(message);
        int textLength = text == null ? 0 : text.length();
        analyticsTracker.analytics.track(new AnalyticsEvent("chat_bar_sent", "im_sent", null, Integer.valueOf(textLength), 4));
    }

    /**
     * Only starts the uploads and returns at once, so the analytics event below is tracked before
     * any upload finishes; a null list is counted as 0 items.
     */
    public final void sendMedia(ConversationId id, List<Uri> media, String mode, boolean m) {
        batchUploader.uploadAll(media)
                .onAlwaysDone(thumbnails -> onUploadsComplete(id, thumbnails));
        int mediaCount = media == null ? 0 : media.size();
        String category = ChatAnalyticsTracker.categoryFor(m);
        analyticsTracker.analytics.track(new AnalyticsEvent(category, mode, null, Integer.valueOf(mediaCount), 4));
    }

    /**
     * Runs when the batch promise completes and forwards the URI-to-result map, together with the
     * conversation id, as one request.
     */
    private void onUploadsComplete(ConversationId id, Map<Uri, String> thumbnails) {
        PhotoUploadRequest request = new PhotoUploadRequest(id, thumbnails);
        sharedMessageSender.get().onStatus(request);
    }

    /**
     * Sends the rich media chunks with the text as their fallback body. No analytics event is
     * recorded here; each caller records its own.
     */
    public final void sendRichMedia(ConversationId id, String text, List<RichMediaChunk> chunks) {
        messageSender.get().onMessage(ChatMessageFactory.createRichMediaMessage(id, text, chunks));
    }

    /**
     * Same path as sendTextMessage, but the factory gets replyToId and no analytics event is
     * tracked.
     */
    public final void sendMessageWithReply(ConversationId id, String text, String replyToId) {
        OutgoingMessage message = ChatEventFactory.create(id, text, replyToId);
        messageSender.get().onMessage(message);
    }
}
