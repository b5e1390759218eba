package unnamed;

import android.view.View;
import android.view.animation.Animation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The assistant animators' listeners: a view shows as its animation in starts, or hides once its animation out ends. */
public final class ViewAnimationListeners {
    private ViewAnimationListeners() {
    }

    /** Shows the view as its entry animation starts. */
    public static class InListener extends VoidAnimationListener {
        private final View view;

        public InListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Hides the view once its exit animation ends, then runs the callback (if any). */
    public static class OutListener extends VoidAnimationListener {
        private final View view;
        private final Function0<Unit> onAnimationEnd;

        public OutListener(View view, Function0<Unit> onAnimationEnd) {
            this.view = view;
            this.onAnimationEnd = onAnimationEnd;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
            if (onAnimationEnd != null) {
                onAnimationEnd.invoke();
            }
        }
    }
}
