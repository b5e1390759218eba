package unnamed;

import java.util.Map;

/** A ticket creation flow: the step it starts at, the labels of its choices, and its steps by id. */
public final class TicketCreationFlowData {
    public final String initialStepId;
    public final Map<String, String> labels;
    public final Map<String, TicketCreationStepData> steps;

    public TicketCreationFlowData(String initialStepId, Map<String, String> labels, Map<String, TicketCreationStepData> steps) {
        this.initialStepId = initialStepId;
        this.labels = labels;
        this.steps = steps;
    }
}
