/*
 * Attachment content model for a thumbnail card with a title, subtitle, text, images, buttons and
 * a tap action. equals, hashCode and toString all cover the same six fields. Two cards are equal
 * only when every field matches by Objects.equals, and equal cards produce the same hash.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThumbnailCard extends AttachmentContent {

  @SerializedName("title")
  private String title = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("images")
  private List<Object> images = null;

  @SerializedName("buttons")
  private List<DirectLineCardAction> buttons = null;

  @SerializedName("tap")
  private DirectLineCardAction tap = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // ThumbnailCard.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThumbnailCard thumbnailCard = (ThumbnailCard) o;
    return Objects.equals(this.title,thumbnailCard.title) &&
        Objects.equals(this.subtitle,thumbnailCard.subtitle) &&
        Objects.equals(this.text,thumbnailCard.text) &&
        Objects.equals(this.images,thumbnailCard.images) &&
        Objects.equals(this.buttons,thumbnailCard.buttons) &&
        Objects.equals(this.tap,thumbnailCard.tap);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals, so that equal objects always hash alike.
    return Objects.hash(title,subtitle,text,images,buttons,tap);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThumbnailCard {\n");
    
    // Each value passes through toIndentedString, so multi-line output nests under its field
    // label.
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    buttons: ").append(toIndentedString(buttons)).append("\n");
    sb.append("    tap: ").append(toIndentedString(tap)).append("\n");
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
    // Example: "a\nb" becomes "a\n    b", and a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
