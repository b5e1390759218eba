package unnamed;

import com.google.gson.annotations.SerializedName;

/** Gives the signed-in user a new first and last name (the User service, version 3). */
@ApiEndpoint(service = "User", version = "3", method = "setName")
@Internal
public final class SetNameRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    public SetNameRequest(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
