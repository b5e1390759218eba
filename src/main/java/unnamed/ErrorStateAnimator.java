package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Animates the assistant's error screen in and out; the animations are loaded with its context.
 */
public final class ErrorStateAnimator {
    public final Context context;

    public ErrorStateAnimator(Context context) {
        this.context = context;
    }

    /** Shows the layout as its entrance animation starts. */
    public static final class EntranceAnimationListener implements Animation.AnimationListener {
        private final View layout;

        public EntranceAnimationListener(View layout) {
            this.layout = layout;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /** Hides the layout when its exit animation ends, then runs onEnd. */
    public static final class ExitAnimationListener implements Animation.AnimationListener {
        private final View layout;
        private final Function0<Unit> onEnd;

        public ExitAnimationListener(View layout, Function0<Unit> onEnd) {
            this.layout = layout;
            this.onEnd = onEnd;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (layout != null) {
                layout.setVisibility(View.INVISIBLE);
            }
            onEnd.invoke();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
