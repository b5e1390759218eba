/*
 * Pairs an optional content URL with an avatar view model. The constructor is package-private, so
 * only code in this package creates instances.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class MediaPayload {

  public final Optional<String> contentUrl;
  public final AvatarViewModel payload;

  MediaPayload(Optional<String> contentUrl, AvatarViewModel payload) {
    this.contentUrl = contentUrl;
    this.payload = payload;
  }
}
