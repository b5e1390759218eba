package unnamed;

import com.elrefen.support.ticketing.ui.StepFlowType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u000e\b\u0002\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H&\u00a8\u0006\b", d2 = {"Lcom/elrefen/support/ticketing/ui/AnimatableTicketStep;", "", "runExitAnimation", "", "stepFlowType", "Lcom/elrefen/support/ticketing/ui/StepFlowType;", "onAnimationEnd", "Lkotlin/Function0;", "support_brandARRelease"})
public interface AnimatableTicketStep {
   void runExitAnimation(StepFlowType stepFlowType, Function0<Unit> onAnimationEnd);

   @Metadata(
      mv = {1, 1, 13}
   )
   public static final class DefaultImpls {
   }
}
