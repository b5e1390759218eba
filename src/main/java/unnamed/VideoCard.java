/*
 * Attachment content model for a video card: aspect, title, subtitle, text, an image, a media
 * list, buttons, and three nullable Boolean flags named shareable, autoloop and autostart. equals,
 * hashCode and toString all cover the same ten fields in the same order.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCard extends AttachmentContent {

  @SerializedName("aspect")
  private String aspect = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("image")
  private MediaCardImage image = null;

  @SerializedName("media")
  private List<Object> media = null;

  @SerializedName("buttons")
  private List<DirectLineCardAction> buttons = null;

  /**
   * Boxed Boolean, so an unset flag stays null, stays distinct from false, and prints as null.
   */
  @SerializedName("shareable")
  private Boolean shareable = null;

  @SerializedName("autoloop")
  private Boolean autoloop = null;

  @SerializedName("autostart")
  private Boolean autostart = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // VideoCard.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoCard videoCard = (VideoCard) o;
    return Objects.equals(this.aspect,videoCard.aspect) &&
        Objects.equals(this.title,videoCard.title) &&
        Objects.equals(this.subtitle,videoCard.subtitle) &&
        Objects.equals(this.text,videoCard.text) &&
        Objects.equals(this.image,videoCard.image) &&
        Objects.equals(this.media,videoCard.media) &&
        Objects.equals(this.buttons,videoCard.buttons) &&
        Objects.equals(this.shareable,videoCard.shareable) &&
        Objects.equals(this.autoloop,videoCard.autoloop) &&
        Objects.equals(this.autostart,videoCard.autostart);
  }

  @Override
  public int hashCode() {
    // Must list the same ten fields as equals, so that equal cards always produce the same hash.
    return Objects.hash(aspect,title,subtitle,text,image,media,buttons,shareable,autoloop,autostart);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VideoCard {\n");
    
    // Each value passes through toIndentedString, so multi-line nested output stays indented under
    // its label.
    sb.append("    aspect: ").append(toIndentedString(aspect)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    media: ").append(toIndentedString(media)).append("\n");
    sb.append("    buttons: ").append(toIndentedString(buttons)).append("\n");
    sb.append("    shareable: ").append(toIndentedString(shareable)).append("\n");
    sb.append("    autoloop: ").append(toIndentedString(autoloop)).append("\n");
    sb.append("    autostart: ").append(toIndentedString(autostart)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: an image whose toString is "x\ny" prints as "x\n    y", and a null field prints as
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
