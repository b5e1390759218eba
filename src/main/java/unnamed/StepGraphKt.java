package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u001a*\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u00022\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005H\u0002\u001a$\u0010\b\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005H\u0002\u001a,\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0010\u000b\u001a\u0004\u0018\u00010\u00062\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005H\u0002\u00a8\u0006\f", d2 = {"getChildren", "", "Lcom/elrefen/support/ticketing/data/StepNode;", "step", "steps", "", "", "Lcom/elrefen/support/ticketing/data/TicketCreationStepData;", "getMaximumNumberOfSteps", "", "getNextStep", "nextStepId", "support_brandARRelease"})
public final class StepGraphKt {
   // Length of the longest chain of steps that starts at the given node, the node itself included.
   public static final int getMaximumNumberOfSteps(StepNode step, Map<String, ? extends TicketCreationStepData> steps) {
      List children;
      if (step instanceof TicketCreationOptionsStepData) {
         Collection<StepNode> destination = new ArrayList<>();

         for (TicketCreationOptionData option : ((TicketCreationOptionsStepData) step).options) {
            CollectionsKt.addAll(destination, getNextStep(option.nextStepId, steps));
         }

         children = (List) destination;
      } else if (step instanceof TicketCreationOptionData) {
         children = getNextStep(((TicketCreationOptionData) step).nextStepId, steps);
      } else if (step instanceof TicketCreationPhoneNumberStepData) {
         children = getNextStep(((TicketCreationPhoneNumberStepData) step).nextStepId, steps);
      } else if (step instanceof TicketCreationLongTextStepData) {
         children = getNextStep(((TicketCreationLongTextStepData) step).nextStepId, steps);
      } else if (step instanceof TicketCreationDuplicatedStepData) {
         children = (List) EmptyList.INSTANCE;
      } else if (step instanceof TicketCreationMissingContactInfoStepData) {
         children = (List) EmptyList.INSTANCE;
      } else {
         if (!(step instanceof TicketCreationUnknownStepData)) {
            throw new NoWhenBranchMatchedException();
         }

         children = (List) EmptyList.INSTANCE;
      }

      int max = 0;
      for (StepNode child : (List<StepNode>) children) {
         max = Math.max(max, getMaximumNumberOfSteps(child, steps));
      }

      return max + 1;
   }

   private static final List<StepNode> getNextStep(String nextStepId, Map<String, ? extends TicketCreationStepData> steps) {
      List nextSteps;
      if (nextStepId != null) {
         TicketCreationStepData nextStep = steps.get(nextStepId);
         if (nextStep != null) {
            nextSteps = CollectionsKt.listOf(nextStep);
         } else {
            nextSteps = null;
         }

         if (nextSteps != null) {
            return nextSteps;
         }
      }

      return (List) EmptyList.INSTANCE;
   }
}
