/*
 * Request for the Walkthrough service's getPendingSlides call, version 3, whose reply decodes into
 * WalkthroughResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.commons.network.NetworkType;

@ApiRequestMarker
@ApiEndpoint(method = "getPendingSlides", service = "Walkthrough", version = "3")
public final class PendingSlidesRequest implements ApiRequest<WalkthroughResponse> {
    @SerializedName("isFirstTime")
    private final boolean firstTime;
    @SerializedName("networkType")
    private final String networkType;

    public PendingSlidesRequest(boolean firstTime, NetworkType networkType) {
        this.firstTime = firstTime;
        // Kept as its toString form so the JSON carries text; networkType must not be null because
        // toString is called on it here.
        this.networkType = networkType.toString();
    }

    @Override
    public Class<WalkthroughResponse> getResponseClass() {
        return WalkthroughResponse.class;
    }
}
