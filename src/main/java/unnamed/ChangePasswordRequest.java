package unnamed;

import com.google.gson.annotations.SerializedName;

/** Changes the signed-in user's password from the current one to a new one (the User service, version 3). */
@ApiEndpoint(service = "User", version = "3", method = "changePassword")
@Internal
public final class ChangePasswordRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("old")
    private final String oldPassword;

    @SerializedName("new")
    private final String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
