package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardResponse
{
    /**
     * Filled by Gson from "activity"; stays null if the response lacks that key.
     */
    @SerializedName("activity")
    private Activity2 activity;

    public Activity2 getActivity() {
        return activity;
    }
}
