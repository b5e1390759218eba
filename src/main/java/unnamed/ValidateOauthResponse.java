/*
 * Reply whose nickname becomes the resolved value when isValid is true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ValidateOauthResponse {

    @SerializedName("isValid")
    public boolean isValid;

    @SerializedName("nickname")
    public String nickname;

}
