/*
 * Maps a receipt card with a title, item and fact lists, a tap action, total, tax and vat strings,
 * and buttons, and compares, hashes and prints all eight fields. No getters exist, so within this
 * class the fields are read only by those three methods.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptCard extends AttachmentContent {

    @SerializedName("title") private String title = null;

    /**
     * Object elements, so each entry is whatever value was stored, compared by that value's own
     * equals.
     */
    @SerializedName("items") private List<Object> items = null;

    @SerializedName("facts") private List<Object> facts = null;

    @SerializedName("tap") private DirectLineCardAction tap = null;

    /**
     * Amounts are kept as strings and compared as text, so "10" and "10.00" make two receipts
     * unequal even though the numbers match.
     */
    @SerializedName("total") private String total = null;

    @SerializedName("tax") private String tax = null;

    @SerializedName("vat") private String vat = null;

    @SerializedName("buttons") private List<DirectLineCardAction> buttons = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReceiptCard that = (ReceiptCard) o;
        // Only the fields declared here count; super.equals is not called.
        return Objects.equals(title, that.title) &&
                Objects.equals(items, that.items) &&
                Objects.equals(facts, that.facts) &&
                Objects.equals(tap, that.tap) &&
                Objects.equals(total, that.total) &&
                Objects.equals(tax, that.tax) &&
                Objects.equals(vat, that.vat) &&
                Objects.equals(buttons, that.buttons);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, items, facts, tap, total, tax, vat, buttons);
    }

    @Override
    public String toString() {
        return "class ReceiptCard {\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    items: " + toIndentedString(items) + "\n" +
                "    facts: " + toIndentedString(facts) + "\n" +
                "    tap: " + toIndentedString(tap) + "\n" +
                "    total: " + toIndentedString(total) + "\n" +
                "    tax: " + toIndentedString(tax) + "\n" +
                "    vat: " + toIndentedString(vat) + "\n" +
                "    buttons: " + toIndentedString(buttons) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
