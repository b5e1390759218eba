/*
 * Describes the Ticketing version 3 getTicketCreationFlow call and names TicketCreationFlowDTO as
 * the type its response is read into.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Internal
@ApiEndpoint(service = "Ticketing", version = "3", method = "getTicketCreationFlow")
public final class GetTicketCreationFlowRequest implements ApiRequest<TicketCreationFlowDTO> {

    /**
     * Gson names this field preFilledSteps in JSON; the constructor keeps the given list reference
     * as is, null included.
     */
    @SerializedName("preFilledSteps")
    private final List<String> preFilledSteps;


    public GetTicketCreationFlowRequest(List<String> preFilledSteps) {
        this.preFilledSteps = preFilledSteps;
    }

    @Override
    public final Class<TicketCreationFlowDTO> getResponseClass() {
        return TicketCreationFlowDTO.class;
    }
}
