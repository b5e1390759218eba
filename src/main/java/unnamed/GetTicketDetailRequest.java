/*
 * Describes the Ticketing version 3 getTicketDetail call for one ticket, whose id Gson writes
 * under the JSON key id, with TicketDetailDTO as response type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiEndpoint(service = "Ticketing", version = "3", method = "getTicketDetail")
public final class GetTicketDetailRequest implements ApiRequest<TicketDetailDTO> {

    @SerializedName("id")
    private final String id;

    public GetTicketDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public final Class<TicketDetailDTO> getResponseClass() {
        return TicketDetailDTO.class;
    }
}
