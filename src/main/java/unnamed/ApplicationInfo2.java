package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ApplicationInfo2 {

    /**
     * Filled from the loaded config's countryId on each request.
     */
    @SerializedName("countryId")
    private String countryId;

    public ApplicationInfo2(String countryId){
        this.countryId = countryId;
    }

}
