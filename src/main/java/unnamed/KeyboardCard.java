/*
 * Maps a card that carries only a list of button actions, so equality, hashing and printing all
 * reduce to that one list.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyboardCard extends AttachmentContent {

    @SerializedName("buttons") private List<DirectLineCardAction> buttons = null;

    public final List<DirectLineCardAction> getButtons() {
        return this.buttons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyboardCard that = (KeyboardCard) o;
        return Objects.equals(buttons, that.buttons);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buttons);
    }

    @Override
    public String toString() {
        return "class KeyboardCard {\n" +
                "    buttons: " + (buttons == null ? "null" : buttons.toString().replace("\n", "\n    ")) + "\n" +
                "}";
    }

}
