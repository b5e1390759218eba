package unnamed;

import com.google.gson.annotations.SerializedName;

/** Sent to Explore getContent with the content version that this app shows. */
@ApiEndpoint(module = "Explore", version = "3", method = "getContent")
public final class GetExploreContentRequest implements ApiRequest<ExploreContentResponse> {
    @SerializedName("supportedVersion")
    private final String supportedVersion;

    public GetExploreContentRequest(String supportedVersion) {
        this.supportedVersion = supportedVersion;
    }

    @Override
    public Class<ExploreContentResponse> getResponseClass() {
        return ExploreContentResponse.class;
    }
}
