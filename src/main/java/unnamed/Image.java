/*
 * Card element for one image, with a url, a size and alt text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.directline.model.adaptivecard.ImageSize;

public class Image extends CardElement {

    @SerializedName("url")
    private String url;
    @SerializedName("size")
    private String size;
    @SerializedName("altText")
    private String altText;

    public final String getAltText() {
        return this.altText;
    }

    public final String getSize() {
        // A null size falls back to the string form of ImageSize.AUTO, so callers get a size even
        // when none was given.
        if (this.size != null) {
            return this.size;
        }
        return ImageSize.AUTO.toString();
    }

    public final String getUrl() {
        return this.url;
    }

    protected Image() {
        super(null, null);
    }
}
