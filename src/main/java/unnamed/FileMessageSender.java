/*
 * Finishes sending an uploaded file. It builds an outgoing message from the description and file
 * name and hands it to the message listener. If a pending upload with the given id is then removed
 * from the repository, it fetches the file by its remote key and deletes the local copy. The
 * conversation is notified whether or not a pending upload was found.
 */
package unnamed;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;

import java.io.File;

public final class FileMessageSender extends ConversationActionLifeCycle {
  private final ResourceDownloader fileUploader;
  private final FileHelper fileStorage;
  private final MessageListener messageStore;
  private final ChatEventFactory outgoingMessageFactory;
  private final PendingMessagesRepository messageApi;

  public FileMessageSender(
      ResourceDownloader fileUploader,
      FileHelper fileStorage,
      ConversationModifiedListener conversationModifier,
      MessageListener messageStore,
      ChatEventFactory outgoingMessageFactory,
      PendingMessagesRepository messageApi) {
    super(conversationModifier);

    this.fileUploader = fileUploader;
    this.fileStorage = fileStorage;
    this.messageStore = messageStore;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.messageApi = messageApi;
  }

  public void sendFile(ConversationId conversationId,
      String remoteIdentifier,
      String uploadId,
      String description,
      String fileName) {
    OutgoingMessage message = ChatEventFactory.create(conversationId, description, fileName);

    messageStore.onMessage(message);

    messageApi.removeAudioClipUpload(conversationId, uploadId)
        .ifPresent(chatMessage -> onFileUploaded(remoteIdentifier, chatMessage));

    notifyConversation(conversationId);
  }

  private void onFileUploaded(String remoteIdentifier, ChatAudioUploadMessage chatMessage) {
    // Both the fetch and the delete use the pending message's stored fileName, not the fileName
    // argument of sendFile; the delete runs asynchronously.
    String fileName = chatMessage.fileName;

    fileUploader.fetchFileByKey(remoteIdentifier, fileName);
    fileStorage.deleteAsync(new File(fileName));
  }
}
