/*
 * Immutable request pairing a conversation id with a map from each photo's URI to its description
 * text.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;

import java.util.Map;

public final class PhotoUploadRequest {
  public final ConversationId conversationId;
  public final Map<Uri, String> photosByUri;

  public PhotoUploadRequest(ConversationId conversationId, Map<Uri, String> photosByUri) {
    this.conversationId = conversationId;
    this.photosByUri = photosByUri;
  }
}
