package unnamed;

import com.google.gson.annotations.SerializedName;

/** Calls the Support service's searchTopics method: the help topics that match the query. */
@ApiEndpoint(method = "searchTopics", service = "Support", version = "1")
@Internal
public final class SearchSupportTopicsRequest implements ApiRequest<SupportAreaTopicsDTO> {
    @SerializedName("query")
    private final String query;

    public SearchSupportTopicsRequest(String query) {
        this.query = query;
    }

    @Override
    public Class<SupportAreaTopicsDTO> getResponseClass() {
        return SupportAreaTopicsDTO.class;
    }
}
