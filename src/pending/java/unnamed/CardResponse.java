package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardResponse
{
    /**
     * Filled by Gson from "activity"; stays null if the response lacks that key.
     */
    @SerializedName("activity")
    private ConversationActivity activity;

    public ConversationActivity getActivity() {
        return activity;
    }
}
