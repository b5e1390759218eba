/*
 * Shares one infinitely repeating ValueAnimator, running from 0 to 1 every 1500 ms, among
 * registered callbacks. The first added callback starts it, and removing the last one ends it.
 * Both methods lock the instance.
 */
package unnamed

import android.animation.ValueAnimator

class SkeletonDrawableAnimator {
    private var maskAnimator: ValueAnimator? = null
    private val animationDuration: Long = 1500
    private val animationCallbacks: MutableSet<Callback> = LinkedHashSet()
    @Synchronized
    fun addCallback(callback: Callback) {
        animationCallbacks.add(callback)
        // Later additions only join the set, and the set ignores a callback that is already
        // registered.
        if (maskAnimator == null) {
            val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.setDuration(animationDuration)
            animator.repeatCount =  ValueAnimator.INFINITE
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
                val observers = synchronized(this@SkeletonDrawableAnimator) { animationCallbacks.toList() }
                for (observer in observers) {
                    observer.onUpdate((animator.animatedValue as Float))
                }
            })
            animator.start()
            maskAnimator = animator
        }
    }

    @Synchronized
    fun removeCallback(callback: Callback) {
        animationCallbacks.remove(callback)
        // This also runs when the callback was never registered and the set is already empty; with
        // no animator the calls do nothing.
        if (animationCallbacks.isEmpty()) {
            maskAnimator?.end()
            maskAnimator?.removeAllUpdateListeners()
            maskAnimator = null
        }
    }

    interface Callback {
        fun onUpdate(value:Float)
    }
}
