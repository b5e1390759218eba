/*
 * Immutable. Only the conversation id, the text bodies and the local id are public; the attachment
 * URI and the delivery state stay private and have no getters.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Represents an outgoing message to be sent to a conversation.
 */
public final class OutgoingMessage {
  public final ConversationId conversationId;
  public final String body;
  public final String richBody;
  private final Uri attachmentUri;
  private final byte deliveryState;
  public final String localId;

  public OutgoingMessage(ConversationId conversationId, String body, String richBody,
      Uri attachmentUri,
      String localId) {
    this.conversationId = conversationId;
    this.body = body;
    this.richBody = richBody;
    this.attachmentUri = attachmentUri;
    // Every instance starts in delivery state -2, and no constructor argument changes it.
    this.deliveryState = -2;
    this.localId = localId;
  }
}
