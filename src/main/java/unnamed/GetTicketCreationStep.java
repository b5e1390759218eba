/*
 * Looks up a single step of the ticket creation flow by its id and converts it to a
 * TicketCreationStep. findById requests the flow with no pre-filled selections and passes it,
 * through DeferredBinder.map in the default mode, to a mapper that captures the requested id.
 * Unlike the first-step lookup, this path does not store the flow's labels as context.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.deferred.Promise;
import com.elrefen.support.ticketing.data.TicketingError;
import com.elrefen.support.ticketing.domain.TicketCreationStep;

import java.util.List;
import java.util.Map;

public final class GetTicketCreationStep {
    private final TicketingRepository repository;
    public final ResourceProvider resourceProvider;
    public final TicketTitleProvider ticketTitleProvider;

    final class TicketCreationStepMapper extends Lambda<TicketCreationStep> implements Function1<TicketCreationFlowData, TicketCreationStep> {
        /**
         * Captured at construction and used as the key into the flow's steps map.
         */
        final String id;

        public final TicketCreationStep invoke(TicketCreationFlowData it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A missing id is not an error here: the map lookup gives null and the mapper returns
            // null as the step.
            TicketCreationStepData stepData = (TicketCreationStepData) it.steps.get(this.id);
            if (stepData != null) {
                // Same conversion as for the first step, with the step count computed from this
                // step and the whole steps map.
                return TicketMapperKt.toTicketCreationStep(stepData, StepGraphKt.getMaximumNumberOfSteps((StepNode) stepData, (Map) it.steps), GetTicketCreationStep.this.ticketTitleProvider, GetTicketCreationStep.this.resourceProvider);
            }
            return null;
        }

        TicketCreationStepMapper(String str) {
            super(1);
            this.id = str;
        }
    }

    public GetTicketCreationStep(TicketingRepository repository, TicketTitleProvider ticketTitleProvider, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(ticketTitleProvider, "ticketTitleProvider");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.repository = repository;
        this.ticketTitleProvider = ticketTitleProvider;
        this.resourceProvider = resourceProvider;
    }

    public final Promise<TicketCreationStep, TicketingError, Unit> findById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Each lookup calls getTicketCreationFlow again rather than reusing an earlier flow, so the step
        // comes from a fresh flow.
        return DeferredBinder.map(this.repository.getTicketCreationFlow(CollectionsKt.emptyList()), (DeferredExecution.Mode) DeferredExecution.Mode.Default.INSTANCE, new TicketCreationStepMapper(id));
    }
}
