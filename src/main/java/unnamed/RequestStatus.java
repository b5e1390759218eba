package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The status that a request's channel data carries.
 */
public final class RequestStatus {
    @SerializedName("status")
    public final String status;

    public RequestStatus(String status) {
        this.status = status;
    }
}
