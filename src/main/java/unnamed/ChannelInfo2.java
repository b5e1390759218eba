package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChannelInfo2 {

    /**
     * AppContextFactory sets this to "form", "text" or "voice".
     */
    @SerializedName("modality")
    private String modality;

    public ChannelInfo2(String modality) {
        this.modality = modality;
    }

}
