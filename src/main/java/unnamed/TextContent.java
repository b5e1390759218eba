package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

/**
 * Plain text bubble. All other accessors keep the Default empty/false/0 values.
 */
public final class TextContent extends MessageContent.Default {

  private final MessageBottomContent bottomContent;
  /** The message's text, which the edit mode's copy command takes; empty when not given. */
  public final String text;

  public TextContent(String bottomContent) {
    this("", bottomContent);
  }

  public TextContent(String text, String bottomContent) {
    this.text = text;
    this.bottomContent = new MessageBottomContent.Builder(bottomContent).build();
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

}
