/*
 * Reply body whose entryPointUrl Gson fills from the same JSON key, leaving it null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EntryPointUrlResponse {
  @SerializedName("entryPointUrl")
  public String entryPointUrl;

  public EntryPointUrlResponse() {
  }
}
