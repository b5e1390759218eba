/*
 * Registration reply; a non-null checkLater makes the sign-up flow poll again after that many
 * seconds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CheckAccountStatusResponse {

    @SerializedName("checkLater")
    public Integer checkLaterSeconds;
}
