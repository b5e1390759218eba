/*
 * Card action with a title bound to the JSON "title" key; its type starts null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SubmitAction extends AdaptiveCardAction {

    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    protected SubmitAction() {
        super(null);
    }
}
