/*
 * Supplies a video bubble's parts: the cover image URL as the content URL, the title as the
 * internal detail, and bottom content built from the timestamp alone.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public final class VideoContentMessageContent extends MessageContent.Default {

  private final String videoCoverUrl;
  private final String videoTitle;
  private final MessageBottomContent messageBottomContent;

  @Override
  public final Optional<String> getContentUrl() {
    // Optional.of requires the cover URL passed to the constructor to be non-null.
    Optional<String> of = Optional.of(videoCoverUrl);
    return of;
  }

  @Override
  public final Optional<String> getInternalDetail() {
    Optional<String> of = Optional.of(videoTitle);
    return of;
  }

  @Override
  public final MessageBottomContent getBottomContent() {
    return messageBottomContent;
  }

  public VideoContentMessageContent(String videoCoverUrl, String videoTitle, String timestamp) {
    super();
    this.videoCoverUrl = videoCoverUrl;
    this.videoTitle = videoTitle;
    // The timestamp is used as the builder's bottom text, and no subtitle or type is set.
    MessageBottomContent content = new MessageBottomContent.Builder(timestamp).build();
    messageBottomContent = content;
  }
}
