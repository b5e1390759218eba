/*
 * Sends a batch of photos to a conversation in a background job. For each photo it draws a unique
 * timestamp and, when the conversation exists, registers a retryable pending upload message under
 * that timestamp, then notifies listeners. The full set of photo-to-timestamp pairs then goes to
 * the chat API in one call.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.JobConfig;

import java.util.Map;

public final class PhotoMessageSender extends ConversationActionLifeCycle {
  private final ChatApi chatApi;
  private final ChatConversationRepository conversationStore;
  private final PhotoUploadRepository photoUploadRepository;
  private final UniqueTimestampProvider timestampGenerator;
  private final TaskRunner jobScheduler;
  private final PendingMessagesRepository messageApi;

  PhotoMessageSender(
      ChatApi chatApi,
      ChatConversationRepository conversationStore,
      ConversationModifiedListener conversationModifier,
      PhotoUploadRepository photoUploadRepository,
      UniqueTimestampProvider timestampGenerator,
      TaskRunner jobScheduler,
      PendingMessagesRepository messageApi) {
    super(conversationModifier);

    this.chatApi = chatApi;
    this.conversationStore = conversationStore;
    this.photoUploadRepository = photoUploadRepository;
    this.timestampGenerator = timestampGenerator;
    this.jobScheduler = jobScheduler;
    this.messageApi = messageApi;
  }

  public void sendPhotos(PhotoUploadRequest request) {
    // Returns at once; all the work, including timestamp generation, runs in the photo-upload job.
    jobScheduler.postRunnable(JobConfig.PHOTO_UPLOAD, () -> uploadPhotos(request));
  }

  private void uploadPhotos(PhotoUploadRequest request) {
    UriCaptions photosByTime = new UriCaptions();
    ConversationId conversationId = request.conversationId;

    for (Map.Entry<Uri, String> entry : request.photosByUri.entrySet()) {
      // One timestamp per photo; it keys both the pending message and the entry sent to the chat
      // API, which links the two.
      String timestamp = timestampGenerator.nextUniqueTimestamp();
      Uri photoUri = entry.getKey();
      String description = entry.getValue();

      conversationStore.findConversation(conversationId)
          .ifPresent(conversation -> onPhotoReady(description, photoUri, timestamp, conversationId,
                                  conversation));

      // Recorded even when the conversation was not found, so the photo is still sent without a
      // pending message.
      photosByTime.put(entry.getKey(), timestamp);

      // Runs once per photo, after its pending message is added, so listeners see each upload as
      // it is registered.
      notifyConversation(conversationId);
    }

    // Called even when the request contains no photos.
    chatApi.sendMessage(conversationId, photosByTime);
  }

  private void onPhotoReady(String description, Uri photoUri, String timestamp, ConversationId conversationId, Conversation conversation) {
    ChatPhotoUploadMessage photoMessage =
                  ChatMessageFactory.createPhotoUploadMessage(description, photoUri, timestamp);

    photoMessage.retryable = true;

    messageApi.addPhotoUpload(conversationId, timestamp, photoMessage);
  }
}
