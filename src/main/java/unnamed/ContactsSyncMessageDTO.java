package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Real-time message: the phone book with this id changed on the server, so the contacts sync runs.
 */
public final class ContactsSyncMessageDTO extends MessageDTO {
    @SerializedName("backendPhoneBookId")
    public String backendPhoneBookId;
}
