/*
 * Supplies an audio bubble's parts: the URL, description, played flag and duration passed to the
 * constructor, plus bottom content built from the bottom text alone without setting a subtitle.
 * Header and action stay empty.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class AudioMessageContent extends MessageContent.Default {

  private final String url;
  private final String description;
  private final MessageBottomContent bottomContent;
  private final boolean played;
  private final int duration;

  public AudioMessageContent(String url, String description, String bottomText, boolean played, int duration) {
    this.url = url;
    this.description = description;
    // Only the bottom text goes into the builder, so any subtitle the builder has is left at its
    // own default.
    this.bottomContent = new MessageBottomContent.Builder(bottomText)
        .build();
    this.played = played;
    this.duration = duration;
  }

  /**
   * Optional.of is used rather than ofNullable, so the url passed to the constructor must not be
   * null. The constructor does no check.
   */
  @Override public final Optional<String> getContentUrl() {
    return Optional.of(url);
  }

  @Override public final Optional<String> getDescription() {
    return Optional.of(description);
  }

  /**
   * Header and action restate the Default empty values, so a change to Default does not reach
   * audio bubbles.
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

  @Override public final boolean isPlayed() {
    return played;
  }

  @Override public final int getDuration() {
    return duration;
  }
}
