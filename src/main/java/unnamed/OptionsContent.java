/*
 * Supplies a message's optional list of reply buttons, stored as given, with bottom content built
 * from bottom text and a subtitle.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

import java.util.List;

public final class OptionsContent extends MessageContent.Default {

  private final MessageBottomContent bottomContent;
  private final Optional<List<ReplyButton>> options;

  public OptionsContent(String subtitle, String bottomText,
      Optional<List<ReplyButton>> options) {
    this.options = options;
    this.bottomContent = new MessageBottomContent.Builder(bottomText)
        .setSubtitle(subtitle)
        .build();
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public final Optional<List<ReplyButton>> getOptions() {
    // Returns the Optional from the constructor unchanged, so an empty Optional means no buttons,
    // and the list is not copied here.
    return options;
  }
}
