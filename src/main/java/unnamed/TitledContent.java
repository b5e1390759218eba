/*
 * Supplies only bottom content built from bottom text and a subtitle. Every other getter keeps
 * Default's empty values.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class TitledContent extends MessageContent.Default {

  private final MessageBottomContent bottomContent;

  public TitledContent(String subtitle, String bottomContent) {
    this.bottomContent = new MessageBottomContent.Builder(bottomContent)
        .setSubtitle(subtitle)
        .build();
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }
}
