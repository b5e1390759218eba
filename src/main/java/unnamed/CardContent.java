/*
 * Attachment content model for a card: a list of body elements, a list of actions and a header
 * image string, each bound by SerializedName to its JSON key and exposed through final getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardContent extends AttachmentContent {

    @SerializedName("body")
    private List<CardElement> body;
    @SerializedName("actions")
    private List<AdaptiveCardAction> actions;
    @SerializedName("headerImage")
    private String headerImage;

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public final List<AdaptiveCardAction> getActions() {
        return this.actions;
    }

    public final List<CardElement> getBody() {
        return this.body;
    }

    public final String getHeaderImage() {
        return this.headerImage;
    }
}
