/*
 * Request for the Explore module's getDetail call, version 3, sending a type and an id under those
 * JSON names; both must be non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@ApiEndpoint(module = "Explore", version = "3", method = "getDetail")
@Internal
public final class GetExploreDetailApiRequest implements ApiRequest<ExploreDetailApiResponse> {
  @SerializedName("type")
  private final String type;

  @SerializedName("id")
  private final String id;

  public GetExploreDetailApiRequest(String type, String id) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(id, "id");
    this.type = type;
    this.id = id;
  }

  @Override public Class<ExploreDetailApiResponse> getResponseClass() {
    // Declares the base ExploreDetailApiResponse type as what this request returns.
    return ExploreDetailApiResponse.class;
  }
}
