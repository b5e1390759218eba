/*
 * Gson fills users from the JSON "users" array; it stays null if that field is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersDataResponse {
    @SerializedName("users") List<SimpleUserProfile> users;

}
