/*
 * Card element for text together with its display settings: size, weight, colour, subtle and wrap
 * flags, and horizontal alignment, each bound to its JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextBlock extends CardElement {

    /**
     * Unlike Image.getSize, these string getters apply no fallback and return null when the value
     * is unset.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("weight")
    private String weight;
    @SerializedName("color")
    private String color;
    /**
     * Primitive booleans, so an unset value reads as false.
     */
    @SerializedName("isSubtle")
    private boolean isSubtle;
    @SerializedName("wrap")
    private boolean wrap;
    @SerializedName("horizontalAlignment")
    private String horizontalAlignment;

    @SerializedName("text")
    private String text;

    public final String getColor() {
        return this.color;
    }

    public final String getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    public final boolean isSubtle() {
        return this.isSubtle;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getText() {
        return this.text;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final boolean isWrap() {
        return this.wrap;
    }

    protected TextBlock() {
        super(null, null);
    }
}
