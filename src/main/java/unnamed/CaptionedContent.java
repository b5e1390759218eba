/*
 * Supplies bottom content made from a bottom text and a subtitle, plus a content URL that may be
 * absent.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class CaptionedContent extends MessageContent.Default {

  private final MessageBottomContent bottomContent;
  private final String contentUrl;

  public CaptionedContent(String subtitle, String bottomContent, String url) {
    this.bottomContent = new MessageBottomContent.Builder(bottomContent)
        .setSubtitle(subtitle)
        .build();
    contentUrl = url;
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public final Optional<String> getContentUrl() {
    // Unlike the other content classes in this package, which use Optional.of, a null url is
    // accepted here and gives an empty Optional.
    return Optional.ofNullable(contentUrl);
  }

}
