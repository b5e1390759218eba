/*
 * Maps a card with title, subtitle, text, an image list, a button list and a single tap action,
 * exposing only the title and buttons through getters. equals, hashCode and toString each walk all
 * six fields, and the buttons and tap action take part through DirectLineCardAction's own equals.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeroCard extends AttachmentContent {

    @SerializedName("title") private String title = null;

    @SerializedName("subtitle") private String subtitle = null;

    @SerializedName("text") private String text = null;

    @SerializedName("images") private List<Object> images = null;

    @SerializedName("buttons") private List<DirectLineCardAction> buttons = null;

    /**
     * One action, separate from buttons; a card with tap set and one with the same action as its
     * only button are not equal.
     */
    @SerializedName("tap") private DirectLineCardAction tap = null;

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, so edits through it change this card's equality and hash;
     * null when no buttons were set.
     */
    public final List<DirectLineCardAction> getButtons() {
        return this.buttons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeroCard heroCard = (HeroCard) o;
        return Objects.equals(title, heroCard.title) &&
                Objects.equals(subtitle, heroCard.subtitle) &&
                Objects.equals(text, heroCard.text) &&
                Objects.equals(images, heroCard.images) &&
                Objects.equals(buttons, heroCard.buttons) &&
                Objects.equals(tap, heroCard.tap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, text, images, buttons, tap);
    }

    @Override
    public String toString() {
        return "class HeroCard {\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    subtitle: " + toIndentedString(subtitle) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    images: " + toIndentedString(images) + "\n" +
                "    buttons: " + toIndentedString(buttons) + "\n" +
                "    tap: " + toIndentedString(tap) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
