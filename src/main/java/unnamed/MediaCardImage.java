package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The image of a bot media card (animation, audio, video): its url and alternative text.
 */
public class MediaCardImage {
    @SerializedName("url") public String url = null;

    @SerializedName("alt") public String alt = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaCardImage that = (MediaCardImage) o;
        return Objects.equals(url, that.url) && Objects.equals(alt, that.alt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, alt);
    }
}
