package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Push ("phonebook_changed"): the phone book with this id changed on the server.
 */
public final class PhonebookChangedMessageDTO extends MessageDTO {
    @SerializedName("phonebookId")
    public String phonebookId;
}
