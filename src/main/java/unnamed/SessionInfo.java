package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * What the session info answer tells the login pages about the signed-in user: their user
 * context, which the OpenID Connect login hands on.
 */
public final class SessionInfo {
    @SerializedName("userContext") private String userContext;

    public final String getUserContext() {
        return userContext;
    }
}
