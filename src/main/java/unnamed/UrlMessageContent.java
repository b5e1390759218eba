/*
 * Supplies a URL and bottom content built from bottom text. The URL must not be null because it is
 * wrapped with Optional.of.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class UrlMessageContent extends MessageContent.Default {

  private final String url;

  private final MessageBottomContent bottomContent;

  public UrlMessageContent(String url, String bottomContent) {
    this.url = url;
    this.bottomContent = new MessageBottomContent.Builder(bottomContent).build();
  }

  @Override public final Optional<String> getContentUrl() {
    return Optional.of(url);
  }

  /**
   * Header and action restate the Default empty values, so a change to Default does not reach this
   * class.
   */
  @Override public final Optional<CharSequence> getHeader() {
    return Optional.empty();
  }

  @Override public final Optional<ActionCommand> getAction() {
    return Optional.empty();
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }
}
