/*
 * Request for the voice filters matching the given names, with the reply read as
 * GetFiltersResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestInfo(serviceName = "Pushtotalk", serviceVersion = "3", method = "getFilters")
@Internal
public final class GetFiltersRequest implements ApiRequest<GetFiltersResponse> {

    public GetFiltersRequest(String[] filterNames) {
        // Cloning keeps later changes to the caller's array out of the request; a null array
        // throws here.
        filters = filterNames.clone();
    }

    @Override
    public final Class<GetFiltersResponse> getResponseClass() {
        return GetFiltersResponse.class;
    }

    @SerializedName("filters")
    public String[] filters;
}
