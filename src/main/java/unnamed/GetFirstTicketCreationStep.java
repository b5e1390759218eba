/*
 * Fetches the ticket creation flow for a list of pre-filled selections and turns its initial step
 * into a TicketCreationStep. execute asks the repository for the flow, and DeferredBinder.map runs
 * the inner mapper on the result in the default mode. The mapper first writes every label of the
 * flow into the ticket context through SetContext. It then looks up the step stored under
 * initialStepId and converts it with the title and resource providers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.deferred.Promise;
import com.elrefen.support.ticketing.data.TicketingError;
import com.elrefen.support.ticketing.domain.TicketCreationStep;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class GetFirstTicketCreationStep {
    private final TicketingRepository repository;
    public final ResourceProvider resourceProvider;
    public final SetContext setContext;
    public final TicketTitleProvider ticketTitleProvider;

    /**
     * A Kotlin lambda of arity one, which is why the constructor passes 1 to super; invoke returns
     * null when the flow has no step under initialStepId.
     */
    final class TicketCreationStepMapper extends Lambda<TicketCreationStep> implements Function1<TicketCreationFlowData, TicketCreationStep> {
        public final TicketCreationStep invoke(TicketCreationFlowData it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            TicketCreationStepData stepData = (TicketCreationStepData) it.steps.get(it.initialStepId);
            Map<String, String> map = it.labels;
            // Pre-filled selections are stored as ticket context
            if (map != null) {
                // Labels are stored even when no initial step is found, because this loop runs
                // before the null check below.
                for (Map.Entry<String, String> pair : map.entrySet()) {
                    GetFirstTicketCreationStep.this.setContext.store(new Pair(pair.getKey(), pair.getValue()));
                }
            }
            if (stepData != null) {
                // The maximum step count is derived from this step together with the full steps
                // map, which is why the whole map is passed and not just the step.
                return TicketMapperKt.toTicketCreationStep(stepData, StepGraphKt.getMaximumNumberOfSteps((StepNode) stepData, (Map) it.steps), GetFirstTicketCreationStep.this.ticketTitleProvider, GetFirstTicketCreationStep.this.resourceProvider);
            }
            return null;
        }

        TicketCreationStepMapper() {
            super(1);
        }
    }

    public GetFirstTicketCreationStep(TicketingRepository repository, TicketTitleProvider ticketTitleProvider, SetContext setContext, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(ticketTitleProvider, "ticketTitleProvider");
        Intrinsics.checkParameterIsNotNull(setContext, "setContext");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.repository = repository;
        this.ticketTitleProvider = ticketTitleProvider;
        this.setContext = setContext;
        this.resourceProvider = resourceProvider;
    }

    public final Promise<TicketCreationStep, TicketingError, Unit> execute(List<String> preFilledSelections) {
        Intrinsics.checkParameterIsNotNull(preFilledSelections, "preFilledSelections");
        return DeferredBinder.map(this.repository.getTicketCreationFlow(preFilledSelections), (DeferredExecution.Mode) DeferredExecution.Mode.Default.INSTANCE, new TicketCreationStepMapper());
    }
}
