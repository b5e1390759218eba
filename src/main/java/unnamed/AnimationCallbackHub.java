/*
 * Fans out Android animation start and end callbacks to any number of registered
 * AnimationStateListener objects, so one Animation can notify several parties. Listeners live in a
 * synchronized hash set, are added and removed through methods locked on the hub, and each
 * callback walks the set while holding the set's own lock. Repeat callbacks are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AnimationCallbackHub implements Animation.AnimationListener {
    /**
     * Being a hash set, adding the same listener twice keeps one entry, so it is notified once per
     * callback.
     */
    private final Set<AnimationStateListener> listeners = Collections.synchronizedSet(new HashSet<>());

    public interface AnimationStateListener {
        void onAnimationEnd();

        void onAnimationStart();
    }

    public final synchronized void addListener(AnimationStateListener animationStateListener) {
        this.listeners.add(animationStateListener);
    }

    public final synchronized void removeListener(AnimationStateListener animationStateListener) {
        this.listeners.remove(animationStateListener);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        synchronized (this.listeners) {
            // A Collections.synchronizedSet must be locked by hand while iterating; without the
            // lock a concurrent add or remove could break the walk.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((AnimationStateListener) it.next()).onAnimationStart();
            }
        }
    }

    @Override
    public final synchronized void onAnimationEnd(Animation animation) {
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((AnimationStateListener) it.next()).onAnimationEnd();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
