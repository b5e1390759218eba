package unnamed;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that overrides only the callbacks it needs; the others do nothing. */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
