package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.support.ticketing.ui.StepFlowType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 1, 13}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B9\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00050\n\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00050\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/elrefen/support/ticketing/ui/animations/OnRemoveSlideOutAnimator;", "Landroidx/recyclerview/widget/DefaultItemAnimator;", "stepFlowType", "Lcom/elrefen/support/ticketing/ui/StepFlowType;", "slideDuration", "", "onAnimationEnd", "Lkotlin/Function0;", "", "delayMap", "", "", "(Lcom/elrefen/support/ticketing/ui/StepFlowType;JLkotlin/jvm/functions/Function0;Ljava/util/Map;)V", "pendingAnimations", "", "animateRemove", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "support_brandARRelease"})
public final class OnRemoveSlideOutAnimator extends DefaultItemAnimator {
   private int pendingAnimations;
   private final StepFlowType stepFlowType;
   private final long slideDuration;
   private final Function0<Unit> onAnimationEnd;
   private final Map<String, Long> delayMap;

   @Override
   public final boolean animateRemove(RecyclerView.ViewHolder holder) {
      TextView titleView = (TextView) holder.itemView.findViewWithTag("optionTitleText");
      CharSequence optionTitle = titleView != null ? titleView.getText() : null;
      ++this.pendingAnimations;
      float animationDirection;
      switch (this.stepFlowType) {
      case STEP_BACK: {
         View rootView = holder.itemView.getRootView();
         animationDirection = (float) rootView.getWidth();
         break;
      }
      case STEP_FORWARD: {
         View rootView = holder.itemView.getRootView();
         animationDirection = (float) (-rootView.getWidth());
         break;
      }
      default: {
         View rootView = holder.itemView.getRootView();
         animationDirection = (float) (-rootView.getWidth());
         break;
      }
      }

      Long delay = this.delayMap.get(optionTitle);
      long delayTime = delay != null ? delay : 0L;
      ViewCompat.animate(holder.itemView).translationX(animationDirection).setDuration(this.slideDuration).setStartDelay(delayTime).setInterpolator(new AccelerateInterpolator()).setListener(new ViewPropertyAnimatorListener() {
         @Override
         public final void onAnimationStart(View view) {
         }

         @Override
         public final void onAnimationEnd(View view) {
            OnRemoveSlideOutAnimator animator = OnRemoveSlideOutAnimator.this;
            view.setTranslationX(0f);
            animator.dispatchRemoveFinished(holder);
            OnRemoveSlideOutAnimator.setPendingAnimations(animator, OnRemoveSlideOutAnimator.access$getPendingAnimations$p(animator) - 1);
            if (OnRemoveSlideOutAnimator.access$getPendingAnimations$p(OnRemoveSlideOutAnimator.this) == 0) {
               OnRemoveSlideOutAnimator.access$getOnAnimationEnd$p(OnRemoveSlideOutAnimator.this).invoke();
            }
         }

         @Override
         public final void onAnimationCancel(View view) {
         }
      }).start();
      return true;
   }

   public OnRemoveSlideOutAnimator(StepFlowType stepFlowType, long slideDuration, Function0<Unit> onAnimationEnd, Map<String, Long> delayMap) {
      super();
      this.stepFlowType = stepFlowType;
      this.slideDuration = slideDuration;
      this.onAnimationEnd = onAnimationEnd;
      this.delayMap = delayMap;
   }

   public static final int access$getPendingAnimations$p(OnRemoveSlideOutAnimator animator) {
      return animator.pendingAnimations;
   }

   public static final void setPendingAnimations(OnRemoveSlideOutAnimator animator, int pendingAnimations) {
      animator.pendingAnimations = pendingAnimations;
   }

   public static final Function0<Unit> access$getOnAnimationEnd$p(OnRemoveSlideOutAnimator animator) {
      return animator.onAnimationEnd;
   }
}
