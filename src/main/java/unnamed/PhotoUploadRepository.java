package unnamed;

/**
 * The photo uploads' repository that the photo senders hold (PhotoUploader, PhotoMessageSender);
 * ConversationReducerStateFactory makes a new one for each. None of them calls it yet.
 */
public final class PhotoUploadRepository {
}
