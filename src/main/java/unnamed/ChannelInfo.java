/*
 * Gson model holding the channel modality under the "modality" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChannelInfo {

    @SerializedName("modality")
    private String modality;

    public ChannelInfo(String modality) {
        this.modality = modality;
    }

}
