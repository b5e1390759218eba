/*
 * A column inside a column set, holding its own element list plus a spacing and a separator flag.
 * It is keyed for JSON like CardElement but is not a subclass of it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Column {
    @SerializedName("items")
    private List<CardElement> items;
    @SerializedName("spacing")
    private String spacing;
    @SerializedName("separator")
    private boolean separator;

    public final List<CardElement> getItems() {
        return this.items;
    }

    public final String getSpacing() {
        // Same fallback as CardElement: a null spacing is reported as "default".
        if (this.spacing == null) {
            return "default";
        }
        return this.spacing;
    }

    public final boolean isSeparator() {
        return this.separator;
    }
}
