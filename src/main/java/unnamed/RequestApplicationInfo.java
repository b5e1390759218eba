/*
 * Gson model carrying the country code from the config, serialized under the "countryId" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RequestApplicationInfo {

    @SerializedName("countryId")
    private String countryId;

    public RequestApplicationInfo(String countryId){
        this.countryId = countryId;
    }

}
