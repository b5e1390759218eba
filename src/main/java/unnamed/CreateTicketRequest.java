/*
 * Request body for the Ticketing service's createTicket call at version 3, sending a string map
 * serialized under "context" and expecting a TicketDetailDTO in reply.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@ApiEndpoint(method = "createTicket", service = "Ticketing", version = "3")
@Internal
public final class CreateTicketRequest implements ApiRequest<TicketDetailDTO> {
    @SerializedName("context")
    private final Map<String, String> context;

    public CreateTicketRequest(Map<String, String> context) {
        this.context = context;
    }

    @Override
    public Class<TicketDetailDTO> getResponseClass() {
        return TicketDetailDTO.class;
    }
}
