/*
 * Maps a conversation element type and its author to the Markdown formatting flags used for that
 * bubble. Media, call, date, marker and event types get disabled flags, and locations get trimmed
 * flags. Text-like types get trimmed flags only for agent authors.
 */
package unnamed;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

public final class BubbleStyleResolver {

  BubbleStyleResolver() {
  }

  public static MarkdownFormatFlags resolveStyle(ConversationElement.Type type, AuthorType authorType) {
    MarkdownFormatFlags style;
    switch (type) {
      case CALL:
      case PHOTO:
      case VOICEMAIL:
      case DOCUMENT:
      case VIDEO:
      case GIF:
      case SOUND_STICKER:
      case PUSH_TO_TALK:
      case DATE:
      case UNREAD_MARKER:
      case MUC:
      case SUPPORT_EVENT:
        style = MarkdownFormatFlags.disabled();
        break;
      case LOCATION:
        style = MarkdownFormatFlags.enabledTrimmed();
        break;
      case TEXT:
      case PHOTO_TEXT:
      case BOT_QUESTION:
        // For example, a TEXT element from SUPPORT_BOT gets enabledTrimmed(), the same as a
        // LOCATION, while one from any other author gets enabled().
        style = isAgentAuthor(authorType) ? MarkdownFormatFlags.enabledTrimmed() : MarkdownFormatFlags.enabled();
        break;
      // Any type not listed lands here, so callers must handle a null result.
      default:
        style = null;
        break;
    }
    return style;
  }

  private static boolean isAgentAuthor(AuthorType authorType) {
    return authorType == AuthorType.SUPPORT_AGENT
        || authorType == AuthorType.SUPPORT_BOT
        || authorType == AuthorType.COMMS;
  }
}
