/*
 * Wraps the phoneBook object of a syncCommit reply, parsed by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhoneBookResponse {
    @SerializedName("phoneBook")
    public PhoneBook phoneBook;
}
