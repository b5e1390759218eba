/*
 * Maps a card with title, text, an image, a media list, buttons and three flags to and from JSON,
 * and gives it value semantics over those nine fields. equals, hashCode and toString each cover
 * the same nine fields, so they stay consistent with one another.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subtype of AttachmentContent with no getters. Within this class its fields are read only by equals, hashCode
 * and toString.
 */
public class AnimationCard extends AttachmentContent {

    private @SerializedName("title") String title = null;
    private @SerializedName("subtitle") String subtitle = null;
    private @SerializedName("text") String text = null;
    private @SerializedName("image") MediaCardImage image = null;
    /**
     * Element type Object, so each entry is whatever generic value the JSON held, and equals
     * compares entries through that value's own equals.
     */
    private @SerializedName("media") List<Object> media = null;
    private @SerializedName("buttons") List<DirectLineCardAction> buttons = null;
    /**
     * The three flags are boxed Booleans: null, true and false are three distinct values, so a
     * card with shareable null does not equal one with shareable false.
     */
    private @SerializedName("shareable") Boolean shareable = null;
    private @SerializedName("autoloop") Boolean autoloop = null;
    private @SerializedName("autostart") Boolean autostart = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnimationCard that = (AnimationCard) o;
        // Does not call super.equals, so only the nine fields declared here decide equality;
        // anything AttachmentContent itself holds is ignored, and hashCode ignores it the same
        // way.
        return Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(text, that.text) &&
                Objects.equals(image, that.image) &&
                Objects.equals(media, that.media) &&
                Objects.equals(buttons, that.buttons) &&
                Objects.equals(shareable, that.shareable) &&
                Objects.equals(autoloop, that.autoloop) &&
                Objects.equals(autostart, that.autostart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, text, image, media, buttons, shareable, autoloop, autostart);
    }

    @Override
    public String toString() {
        return "class AnimationCard {\n" +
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
