/*
 * Base model for a card body element with a type, a spacing and a separator flag; subclasses add
 * their own keyed fields on top of these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardElement {
    @SerializedName("type")
    private final String type;
    @SerializedName("spacing")
    private final String spacing;
    @SerializedName("separator")
    private final boolean separator;

    public CardElement(String type, String spacing) {
        this.type = type;
        this.spacing = spacing;
        // The constructor always sets separator to false, and no setter exists.
        this.separator = false;
    }

    public final String getType() {
        return this.type;
    }

    public final String getSpacing() {
        // A missing spacing reads as "default", so this getter never returns null.
        if (this.spacing == null) {
            return "default";
        }
        return this.spacing;
    }

    public final boolean isSeparator() {
        return this.separator;
    }
}
