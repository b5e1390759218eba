/*
 * Card element holding a list of Image entries, each applying its own size fallback.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageSet extends CardElement {

    @SerializedName("images")
    private List<Image> images;

    public final List<Image> getImages() {
        return this.images;
    }

    protected ImageSet() {
        super(null, null);
    }
}
