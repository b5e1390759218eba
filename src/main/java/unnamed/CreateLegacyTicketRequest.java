package unnamed;

import com.google.gson.annotations.SerializedName;

/** Opens a legacy ticket in a category, with the user's description and the device it is sent from. */
@ApiEndpoint(service = "LegacyTicketing", version = "3", method = "createTicket")
public final class CreateLegacyTicketRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("category")
    public final int category;
    @SerializedName("description")
    public final String description;
    @SerializedName("device")
    public final String device;

    public CreateLegacyTicketRequest(int category, String description, String device) {
        this.category = category;
        this.description = description;
        this.device = device;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
