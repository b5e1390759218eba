/*
 * A read-only view of what a message bubble shows: optional pieces of content, a played flag, a
 * duration and bottom content. Default answers every method with an empty or zero value, and each
 * content class in this package extends it and overrides only the parts it has.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface MessageContent {

  Optional<String> getInternalDetail();

  Optional<String> getDescription();

  Optional<String> getContentUrl();

  Optional<ActionCommand> getAction();

  Optional<GeoPoint> getLocation();

  Optional<List<ReplyButton>> getOptions();

  boolean isPlayed();

  Optional<CharSequence> getHeader();

  MessageBottomContent getBottomContent();

  int getDuration();

  abstract class Default implements MessageContent {

    @Override public Optional<String> getContentUrl() {
      return Optional.empty();
    }

    @Override public Optional<String> getDescription() {
      return Optional.empty();
    }

    @Override public Optional<CharSequence> getHeader() {
      return Optional.empty();
    }

    @Override public Optional<ActionCommand> getAction() {
      return Optional.empty();
    }

    @Override public Optional<String> getInternalDetail() {
      return Optional.empty();
    }

    @Override public Optional<GeoPoint> getLocation() {
      return Optional.empty();
    }

    @Override public Optional<List<ReplyButton>> getOptions() {
      return Optional.empty();
    }

    @Override public boolean isPlayed() {
      return false;
    }

    /**
     * This returns null rather than an empty value. Every content class in this package overrides
     * it, but a new subclass that does not will give callers null.
     */
    @Override public MessageBottomContent getBottomContent() {
      return null;
    }

    /**
     * Content without playback reports a duration of 0.
     */
    @Override public int getDuration() {
      return 0;
    }
  }
}
