/*
 * Card element that groups nested card elements and holds an optional action for the whole group,
 * read through getItems and getSelectAction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Container extends CardElement {

    @SerializedName("items")
    private List<CardElement> items;
    @SerializedName("selectAction")
    private AdaptiveCardAction selectAction;

    public final List<CardElement> getItems() {
        return this.items;
    }

    public final AdaptiveCardAction getSelectAction() {
        return this.selectAction;
    }

    /**
     * Type and spacing start null, so getSpacing returns "default".
     */
    protected Container() {
        super(null, null);
    }
}
