package unnamed;

import android.view.animation.Animation;

/** An animation listener that does nothing: subclasses override only the callbacks they need. */
public abstract class VoidAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
