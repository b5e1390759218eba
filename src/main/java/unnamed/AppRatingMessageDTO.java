package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Push ("app_rating") or real-time message: when (in seconds) to ask the user to rate the app.
 */
public final class AppRatingMessageDTO extends MessageDTO {
    @SerializedName("timestamp")
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
