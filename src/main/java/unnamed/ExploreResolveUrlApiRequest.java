/*
 * Request payload for version 3 of the Explore service's resolveUrl endpoint; it carries one
 * string serialized as "params" and names ExploreResolveUrlApiResponse as the type for the reply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@ApiEndpoint(method = "resolveUrl", service = "Explore", version = "3")
@Internal
public final class ExploreResolveUrlApiRequest implements ApiRequest<ExploreResolveUrlApiResponse> {
    @SerializedName("params")
    private final String params;

    public ExploreResolveUrlApiRequest(String params) {
        // A null params string is rejected before the field is set.
        Intrinsics.checkParameterIsNotNull(params, "params");
        this.params = params;
    }

    @Override
    public final Class<ExploreResolveUrlApiResponse> getResponseClass() {
        return ExploreResolveUrlApiResponse.class;
    }
}
