package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

import java.util.Map;

/** The ticketing service's answer to getTicketCreationFlow: the steps by id, the first one and the labels. */
public final class TicketCreationFlowDTO {
    public final String initialStepId;
    public final Map<String, String> labels;
    public final Map<String, TicketCreationStepDTO> steps;

    public TicketCreationFlowDTO(String initialStepId, Map<String, String> labels, Map<String, TicketCreationStepDTO> steps) {
        this.initialStepId = initialStepId;
        this.labels = labels;
        this.steps = steps;
    }
}
