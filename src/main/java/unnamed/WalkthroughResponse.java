/*
 * Gson target for the getPendingSlides reply. Keys missing from the reply keep these initial
 * values: canClose true, null texts and an empty slide list, which the network client treats as no
 * walkthrough.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughResponse {
    @SerializedName("canClose")
    public boolean canClose = true;
    @SerializedName("callToActionLink")
    public String callToActionLink = null;
    @SerializedName("defaultButtonText")
    public String defaultButtonText = null;
    @SerializedName("finishButtonText")
    public String finishButtonText = null;
    @SerializedName("countryCode")
    public String countryCode = null;
    @SerializedName("slides")
    public List<SlideResponse> slides = new ArrayList<>();
}
