/*
 * Gson target; a missing "UseWebRtcStagingVersion" field leaves the flag false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StagingVersionResponse {
    @SerializedName("UseWebRtcStagingVersion")
    public boolean useWebRtcStagingVersion = false;
}
