/*
 * Body of the selectInitialPhoneBook call on Contacts API version 3, carrying the chosen id under
 * the phoneBookId JSON key; the reply holds no data and is read as EmptyApiResult.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiEndpoint(module = "Contacts", version = "3", method = "selectInitialPhoneBook")
public final class SelectInitialPhoneBookRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("phoneBookId")
    public final int phoneBookId;

    public SelectInitialPhoneBookRequest(int phoneBookId) {
        this.phoneBookId = phoneBookId;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
