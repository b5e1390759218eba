/*
 * Supplies a shared item's parts: bottom content from the bottom text with the optional subtitle
 * set on the builder's field, and the description string reported as the content URL.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class ShareContent extends MessageContent.Default {

  private final String description;

  private final MessageBottomContent bottomContent;

  public ShareContent(String description, String bottomText, Optional<String> subtitle) {
    this.description = description;
    MessageBottomContent.Builder builder = new MessageBottomContent.Builder(bottomText);
    builder.subtitle = subtitle;
    this.bottomContent = builder.build();
  }

  @Override public final Optional<String> getContentUrl() {
    // getContentUrl returns the description, and Optional.of requires it to be non-null.
    return Optional.of(description);
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }
}
