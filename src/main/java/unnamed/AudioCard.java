/*
 * Maps a media card with an aspect string plus title, text, image, media, buttons and three flag
 * fields, and gives it value semantics over all ten. Nothing in the class reads the fields except
 * equals, hashCode and toString, and those three cover the same ten fields in the same order.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same fields as AnimationCard plus aspect. The two are siblings under AttachmentContent, not parent and
 * child.
 */
public class AudioCard extends AttachmentContent {

    /**
     * Stored as plain text and never parsed, so two spellings of the same value are different
     * strings to equals.
     */
    private @SerializedName("aspect") String aspect = null;
    private @SerializedName("title") String title = null;
    private @SerializedName("subtitle") String subtitle = null;
    private @SerializedName("text") String text = null;
    private @SerializedName("image") MediaCardImage image = null;
    private @SerializedName("media") List<Object> media = null;
    private @SerializedName("buttons") List<DirectLineCardAction> buttons = null;
    private @SerializedName("shareable") Boolean shareable = null;
    /**
     * Like shareable and autoloop, a boxed Boolean: null means it was never set and does not equal
     * false.
     */
    private @SerializedName("autoloop") Boolean autoloop = null;
    private @SerializedName("autostart") Boolean autostart = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an AudioCard and an AnimationCard holding identical
        // shared fields never compare equal, even though both extend AttachmentContent.
        if (o == null || getClass() != o.getClass()) return false;
        AudioCard audioCard = (AudioCard) o;
        // Checks aspect first, then the fields shared with AnimationCard; super.equals is not
        // called, so state kept in AttachmentContent plays no part.
        return Objects.equals(aspect, audioCard.aspect) &&
                Objects.equals(title, audioCard.title) &&
                Objects.equals(subtitle, audioCard.subtitle) &&
                Objects.equals(text, audioCard.text) &&
                Objects.equals(image, audioCard.image) &&
                Objects.equals(media, audioCard.media) &&
                Objects.equals(buttons, audioCard.buttons) &&
                Objects.equals(shareable, audioCard.shareable) &&
                Objects.equals(autoloop, audioCard.autoloop) &&
                Objects.equals(autostart, audioCard.autostart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aspect, title, subtitle, text, image, media, buttons, shareable, autoloop, autostart);
    }

    @Override
    public String toString() {
        return "class AudioCard {\n" +
                "    aspect: " + toIndentedString(aspect) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    subtitle: " + toIndentedString(subtitle) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    media: " + toIndentedString(media) + "\n" +
                "    buttons: " + toIndentedString(buttons) + "\n" +
                "    shareable: " + toIndentedString(shareable) + "\n" +
                "    autoloop: " + toIndentedString(autoloop) + "\n" +
                "    autostart: " + toIndentedString(autostart) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
