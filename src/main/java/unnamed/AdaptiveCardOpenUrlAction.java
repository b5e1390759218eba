/*
 * Card action that carries a "url" and a "title", read through final getters. Its protected
 * constructor passes a null type to the base class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdaptiveCardOpenUrlAction extends AdaptiveCardAction {

    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    protected AdaptiveCardOpenUrlAction() {
        super(null);
    }
}
