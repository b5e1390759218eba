/*
 * Immutable value holding an audio file's name, MIME type, voice-note flag, duration in seconds
 * and the conversation it belongs to, all set once in the constructor.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

public final class AudioUpload {

  public final String fileName;
  public final String mimeType;
  public final boolean isVoice;
  public final int durationSeconds;
  public final ConversationId conversationId;

  public AudioUpload(String fileName, String mimeType, boolean isVoice, int durationSeconds,
      ConversationId conversationId) {

    this.fileName = fileName;
    this.mimeType = mimeType;
    this.isVoice = isVoice;
    this.durationSeconds = durationSeconds;
    this.conversationId = conversationId;
  }
}
