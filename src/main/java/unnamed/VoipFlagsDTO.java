/*
 * Top-level holder of call feature flags, one public field per JSON section; the fields have no
 * initializers, so any section missing from the input stays null and readers must check before
 * use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.voip.network.operation.response.OsIntegrationFlagsDTO;

public final class VoipFlagsDTO {
    @SerializedName("bridgingCalls")
    public BridgingCallsFlags bridgingCalls;

    @SerializedName("app2appCalls")
    public AppCallsFlagsMetadata app2appCalls;

    @SerializedName("gsmCalls")
    public GsmCallsFlags gsmCalls;

    @SerializedName("callRating")
    public CallRatingConfig callRating;

    @SerializedName("callFilters")
    public CallFiltersConfig callFilters;

    // OsIntegration ******************
    @SerializedName("osIntegration")
    public OsIntegrationFlagsDTO osIntegration;

    // NetWorkConfig ******************
    @SerializedName("network")
    public NetworkConfig network;

    @SerializedName("onboarding")
    public OnboardingConfig onboarding;
}
