/*
 * Reply whose isValid flag decides between success and EMAIL_NOT_VALID.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ValidateEmailResponse {

    @SerializedName("isValid")
    public boolean isValid;

}
