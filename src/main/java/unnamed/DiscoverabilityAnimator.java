/*
 * Builds slide-in item animators for lists and plays view animations, loaded through the stored
 * context, on titles and containers. Level animations run on a TextView: a listener shows it after
 * the entrance, or hides it after the exit and then runs the caller's callback. Container
 * animations fade a view in or out, showing it as the fade starts and hiding it when the fade
 * ends. In every case the listener is set before the view starts the animation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import com.elrefen.messenger.R;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverabilityAnimator {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Resolves every animation resource loaded below; kept for the life of the instance.
     */
    public final Context context;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public DiscoverabilityAnimator(Context context) {
        this.context = context;
    }

    /**
     * A new animator on each call, so callers never share one; adds and removes each take 400 ms,
     * and other durations keep the library defaults.
     */
    public static SlideInLeftAnimator getLeftItemAnimator() {
        SlideInLeftAnimator leftItemAnimator = new SlideInLeftAnimator();
        leftItemAnimator.setAddDuration(400L);
        leftItemAnimator.setRemoveDuration(400L);
        return leftItemAnimator;
    }

    /**
     * Same as the left animator but items enter from the right, also with 400 ms adds and removes.
     */
    public static SlideInRightAnimator getRightItemAnimator() {
        SlideInRightAnimator rightItemAnimator = new SlideInRightAnimator();
        rightItemAnimator.setAddDuration(400L);
        rightItemAnimator.setRemoveDuration(400L);
        return rightItemAnimator;
    }

    /**
     * The title becomes visible only after level_in finishes, and no caller callback is taken,
     * unlike the exit variant.
     */
    public final void startLevelAnimation(TextView textView) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.level_in);
        loadAnimation.setAnimationListener(new StartLevelAnimationListener(textView));
        textView.startAnimation(loadAnimation);
    }

    /**
     * After level_exit the listener hides the title and then invokes function0 without a null
     * check, so function0 must not be null.
     */
    public final void endLevelAnimation(TextView textView, Function0<Unit> function0) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.level_exit);
        loadAnimation.setAnimationListener(new EndLevelAnimationListener(textView, function0));
        textView.startAnimation(loadAnimation);
    }

    /** Shows the container with its entrance animation, then runs onEnd; without a container nothing runs. */
    public final void startAnimation(final View container, final Function0<Unit> onEnd) {
        if (container == null) {
            return;
        }
        // Uses the platform fade_in, not an app resource.
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in);
        animation.setAnimationListener(new VoidAnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
                // An INVISIBLE view is not drawn, so it is shown as the fade begins rather than
                // after it, or the fade would not be seen.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation ended) {
                onEnd.invoke();
            }
        });
        container.startAnimation(animation);
    }

    /** Hides the container with its exit animation, then runs onEnd; without a container nothing runs. */
    public final void endAnimation(final View container, final Function0<Unit> onEnd) {
        if (container == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_out);
        animation.setAnimationListener(new VoidAnimationListener() {
            @Override
            public void onAnimationEnd(Animation ended) {
                // INVISIBLE rather than GONE keeps the container's layout space, and it is hidden
                // before onEnd runs so the callback sees the final state.
                container.setVisibility(View.INVISIBLE);
                onEnd.invoke();
            }
        });
        container.startAnimation(animation);
    }
}
