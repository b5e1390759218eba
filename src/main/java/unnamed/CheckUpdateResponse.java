package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response for the requests {@link CheckUpdateRequest} for retrieving information
 * of an existing new version.
 */
public class CheckUpdateResponse {

  @SerializedName("url") public String url;

  @SerializedName("available") public boolean available;

  /**
   * Defaults to true when the reply omits canClose.
   */
  @SerializedName("canClose") public boolean canClose = true;
}
