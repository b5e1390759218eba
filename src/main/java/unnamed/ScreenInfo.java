package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The device's screen as each request tells it: its density name and its width in pixels.
 */
public final class ScreenInfo {
    @SerializedName("density")
    public final String density;
    @SerializedName("width")
    public final int width;

    public ScreenInfo(String density, int width) {
        this.density = density;
        this.width = width;
    }
}
