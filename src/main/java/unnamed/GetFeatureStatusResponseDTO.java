package unnamed;

import com.google.gson.annotations.SerializedName;

/** A feature's status as the server sends it: "ON" when it can be used. */
public final class GetFeatureStatusResponseDTO {
    @SerializedName("status")
    public String status;
}
