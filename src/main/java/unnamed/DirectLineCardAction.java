/*
 * Maps a card button or tap action: a type string, a title, an image string and a CardActionValue
 * payload. All four are public fields that equals, hashCode and toString compare, hash and print
 * together.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

public class DirectLineCardAction {

    public @SerializedName("type") String type = null;

    public @SerializedName("title") String title = null;

    public @SerializedName("image") String image = null;

    /**
     * Compared with the payload type's own equals, so action equality depends on how that class
     * defines it.
     */
    public @SerializedName("value") CardActionValue value = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DirectLineCardAction that = (DirectLineCardAction) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(image, that.image) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title, image, value);
    }

    @Override
    public String toString() {
        // The printed label is CardAction, not the class name, so log searches for this type need
        // that label.
        return "class CardAction {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    value: " + toIndentedString(value) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
