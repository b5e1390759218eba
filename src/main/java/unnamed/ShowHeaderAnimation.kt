/*
 * Holds settings plus the header views and their ValueAnimators; start() runs every stored
 * animator, while the settings fields are not applied anywhere in this class.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

class ShowHeaderAnimation {
    var duration: Long = 0
    var delay:Long = 0
    var interpolator: Interpolator? = null
    var from: Float = 0.toFloat()
    var to: Float = 0.toFloat()

    var elements: MutableList<View> = ArrayList()
    var animations: MutableList<ValueAnimator> = ArrayList()

    fun start() = animations.forEach(ValueAnimator::start)

    class ViewUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            // The cast needs a float-valued animator such as one from ofFloat, otherwise it throws
            // ClassCastException.
            val value = valueAnimator.animatedValue as Float
            view.translationY = value
            // Opacity follows progress, not the animated value, so alpha is 0.5 at the halfway
            // point.
            view.alpha = valueAnimator.animatedFraction
        }
    }
}
