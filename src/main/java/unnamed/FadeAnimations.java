package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/** Fades a view between two alpha values. */
public final class FadeAnimations {
    private FadeAnimations() {
    }

    public static ObjectAnimator fade(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
    }
}
