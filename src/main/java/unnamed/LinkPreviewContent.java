/*
 * Supplies a link preview's content URL, description, header and title, with bottom content whose
 * subtitle is the image count. The class is not final, but each override is final, so a subclass
 * cannot change these values.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public class LinkPreviewContent extends MessageContent.Default {

  private final String contentUrl;
  private final String description;
  private final String header;
  private final String title;
  private final MessageBottomContent bottomContent;

  public LinkPreviewContent(String contentUrl, String description, int numberOfImages,
      String header, String title, String bottomContent) {
    this.contentUrl = contentUrl;
    this.description = description;
    this.header = header;
    this.title = title;
    this.bottomContent = new MessageBottomContent.Builder(bottomContent)
        .setSubtitle(String.valueOf(numberOfImages))
        .build();
  }

  @Override public final Optional<CharSequence> getHeader() {
    // All four strings are wrapped with Optional.of, so none of them may be null.
    return Optional.of(header);
  }

  @Override public final Optional<String> getInternalDetail() {
    // The title is exposed as the internal detail, while the separate header string is what
    // getHeader returns.
    return Optional.of(title);
  }

  @Override public final Optional<String> getDescription() {
    return Optional.of(description);
  }

  @Override public final Optional<String> getContentUrl() {
    return Optional.of(contentUrl);
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }
}
