package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

/**
 * Plain text bubble. All other accessors keep the Default empty/false/0 values.
 */
public final class TextContent extends MessageContent.Default {

  private final MessageBottomContent bottomContent;

  public TextContent(String bottomContent) {
    this.bottomContent = new MessageBottomContent.Builder(bottomContent).build();
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

}
