/*
 * Gson response holding the activity that card requests return.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardResponse
{
    @SerializedName("activity")
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }
}
