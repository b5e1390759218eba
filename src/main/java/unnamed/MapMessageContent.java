/*
 * Supplies a location bubble's parts. From the coordinates it builds a static map image URL sized
 * from dimension resources, keeps the point as a GeoPoint, and passes through an optional tap
 * action. The title becomes the internal detail, and the optional subtitle goes into the bottom
 * content.
 */
package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Locale;

public final class MapMessageContent extends MessageContent.Default {

  private final String subtitle;
  private final String mapUrl;
  private final Optional<ActionCommand> action;
  private final GeoPoint location;
  private final MessageBottomContent bottomContent;

  public MapMessageContent(Context context, String title, Optional<String> subtitle, String bottomText, double latitude,
      double longitude, Optional<ActionCommand> action) {
    // The field named subtitle actually stores the title, and getInternalDetail returns it.
    this.subtitle = title;
    MessageBottomContent.Builder builder = new MessageBottomContent.Builder(bottomText);
    // The Optional is assigned straight to the builder's field instead of passing a String through
    // setSubtitle.
    builder.subtitle = subtitle;
    this.bottomContent = builder.build();

    // MapImageSize halves both sides when either one exceeds 640 px and then uses scale 2, so
    // 800x300 becomes size=400x150&scale=2.
    MapImageSize imageSize = new MapImageSize(
        context.getResources().getDimensionPixelSize(R.dimen.message_map_width),
        context.getResources().getDimensionPixelSize(R.dimen.message_map_height));
    // With Locale.US and %f, the markers are written with dot decimals and six places, for example
    // markers=52.520000,13.405000.
    mapUrl = String.format(Locale.US,
        "https://maps.google.com/maps/api/staticmap?size=%dx%d&scale=%s&markers=%f,%f", imageSize.width,
        imageSize.height, imageSize.scale, latitude, longitude);
    location = new GeoPoint(latitude, longitude);
    this.action = action;
  }

  @Override public final Optional<String> getContentUrl() {
    // The constructor always sets mapUrl, so this is never empty.
    return Optional.of(mapUrl);
  }

  @Override public final Optional<String> getInternalDetail() {
    return Optional.of(subtitle);
  }

  @Override public final MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public final Optional<ActionCommand> getAction() {
    return action;
  }

  @Override public final Optional<GeoPoint> getLocation() {
    return Optional.of(location);
  }

}
